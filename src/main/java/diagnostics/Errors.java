package diagnostics;

/**
 * Throw helper; always throws.
 */
public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
