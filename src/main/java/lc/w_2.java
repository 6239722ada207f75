/*
 * Copies the v_2 fields into an OkHttpClient.Builder and builds the client once, in the
 * constructor.
 */
package lc;

import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * An OkHttp client built from the fields of a {@link v_2}.
 */
public final class w_2 {

    public final OkHttpClient real;

    public w_2(v_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Added in list order, which is the order OkHttp calls them in for each request.
        for (Object interceptor : builder.interceptors) {
            b.addInterceptor((Interceptor) interceptor);
        }
        b.connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        b.readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS);
        b.writeTimeout(builder.writeTimeoutMillis, TimeUnit.MILLISECONDS);
        // Left unset when null, so OkHttp keeps its own default authenticator.
        if (builder.authenticator != null) {
            b.authenticator((Authenticator) builder.authenticator);
        }
        this.real = b.build();
    }
}
