// Stand-in for AndroidX Compose runtime's mutableStateOf(Boolean).
package async;

public final class Futures {
    private Futures() {
    }

    public static ValueFuture immediate(boolean value) {
        return new ValueFuture(value);
    }
}
