/*
 * Returns a new android.net.SntpClient on every call, with no caching.
 */
package app.time;

import android.net.SntpClient;

public abstract class SntpClientFactory {

    public static final SntpClient createSntpClient() {
        return new SntpClient();
    }
}
