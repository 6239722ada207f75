package lc;

/**
 * The HTTP protocols, each with its ALPN id {@link #k} (the id OkHttp's Protocol gives).
 */
public enum x_2 {
    HTTP_1_0,
    HTTP_1_1,
    SPDY_3,
    HTTP_2,
    H2_PRIOR_KNOWLEDGE,
    QUIC;

    public final String k = okhttp3.Protocol.valueOf(name()).toString();
}
