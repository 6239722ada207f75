package crashlytics;

/**
 * Throw helpers; each always throws.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwUnexpected(String message) {
        throw new IllegalStateException(message);
    }
}
