package text;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends the last value and the closing text, and returns the built string. */
    public static String appendTail(StringBuilder builder, Object value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
