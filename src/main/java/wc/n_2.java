package wc;

import okhttp3.internal.platform.android.SocketAdapter;

/**
 * OkHttp's Android SocketAdapter under its shrunk name.
 */
public interface n_2 extends SocketAdapter {
}
