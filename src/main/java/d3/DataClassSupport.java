package d3;

/** Outlined pieces of data-class hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashWith(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }

    public static int hashWith(int acc, int mul, long value) {
        return (acc + Long.hashCode(value)) * mul;
    }

    public static String finishToString(StringBuilder sb, String value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
