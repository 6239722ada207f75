package strings;

public final class Strings {
    private Strings() {
    }

    /** Kotlin string {@code +}: a null on either side prints as "null". */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
