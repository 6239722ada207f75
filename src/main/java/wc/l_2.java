package wc;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * OkHttp's DeferredSocketAdapter.Factory under its shrunk member names: a = matchesSocket,
 * b = create.
 */
public interface l_2 extends DeferredSocketAdapter.Factory {
    boolean a(SSLSocket sslSocket);

    n_2 b(SSLSocket sslSocket) throws NoSuchMethodException;

    @Override
    default boolean matchesSocket(SSLSocket sslSocket) {
        return a(sslSocket);
    }

    @Override
    default SocketAdapter create(SSLSocket sslSocket) {
        try {
            return b(sslSocket);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
