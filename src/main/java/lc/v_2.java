package lc;

import java.util.ArrayList;

/**
 * The fields of an OkHttp client builder that the app sets: the interceptors in order, the
 * connect, read and write timeouts in milliseconds, and the authenticator.
 * {@link w_2} turns them into a real {@code okhttp3.OkHttpClient}.
 */
public final class v_2 {

    public final ArrayList interceptors = new ArrayList();

    public Object authenticator;

    public int connectTimeoutMillis = 10_000;

    public int readTimeoutMillis = 10_000;

    public int writeTimeoutMillis = 10_000;
}
