// Stand-in for AndroidX Compose ui-graphics' precondition on draw insets: logs a warning and returns.
package graphics;

public final class Log {
    private Log() {
    }

    public static void warn(String message) {
        android.util.Log.w("Compose", message);
    }
}
