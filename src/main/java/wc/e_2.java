package wc;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/**
 * OkHttp's AndroidSocketAdapter (TLS extensions through a socket class's reflected methods)
 * under its shrunk name.
 */
public class e_2 extends AndroidSocketAdapter implements n_2 {
    public e_2(Class<? super SSLSocket> sslSocketClass) {
        super(sslSocketClass);
    }
}
