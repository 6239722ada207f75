package support;

public final class Preconditions {
    private Preconditions() {
    }

    /** Always throws IndexOutOfBoundsException with the message. */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
