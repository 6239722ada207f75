package util;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    /** Closes the resource; a close failure is added as suppressed to {@code cause} when it is set. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
