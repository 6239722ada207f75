package gms.client;

/**
 * Argument checks of the Play services client code.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * Throws NullPointerException with message when value is null.
     */
    public static void checkNotNull(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
