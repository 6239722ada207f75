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
        for (Object interceptor : builder.c) {
            b.addInterceptor((Interceptor) interceptor);
        }
        b.connectTimeout(builder.s, TimeUnit.MILLISECONDS);
        b.readTimeout(builder.t, TimeUnit.MILLISECONDS);
        b.writeTimeout(builder.u, TimeUnit.MILLISECONDS);
        if (builder.h != null) {
            b.authenticator((Authenticator) builder.h);
        }
        this.real = b.build();
    }
}
