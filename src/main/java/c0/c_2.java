package c0;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A Retrofit instance over the given client and base URL. The converter and call-adapter lists
 * may hold Retrofit's own built-in entries ({@code vd.b}); Retrofit adds those itself, so only
 * the configured factories are handed on.
 */
public final class c_2 {

    public final Retrofit real;

    public c_2(lc.w_2 client, lc.q_2 baseUrl, List converters, List adapters) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.real).baseUrl(baseUrl.real);
        for (Object factory : converters) {
            if (factory instanceof Converter.Factory && !(factory instanceof vd.b)) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : adapters) {
            if (factory instanceof CallAdapter.Factory) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        this.real = builder.build();
    }
}
