package mc;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/**
 * OkHttp's timeout check under its shrunk name.
 */
public final class h_2 {
    private h_2() {
    }

    /** A timeout of the given seconds in milliseconds, checked as OkHttp checks it. */
    public static int b(long seconds) {
        return Util.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }
}
