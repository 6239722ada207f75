package closeable;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Closeable.use's closing step: close, adding a close failure to the pending one. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
