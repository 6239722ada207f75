package lc;

import java.util.ArrayList;

/**
 * The fields of an OkHttp client builder that the app sets: the interceptors in order, the
 * connect (s), read (t) and write (u) timeouts in milliseconds, and the authenticator (h).
 * {@link w_2} turns them into a real {@code okhttp3.OkHttpClient}.
 */
public final class v_2 {

    public final ArrayList c = new ArrayList();

    public Object h;

    public int s = 10_000;

    public int t = 10_000;

    public int u = 10_000;
}
