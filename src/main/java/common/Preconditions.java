package common;

/**
 * Throw helpers; each always throws.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
