package network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The last interceptor before the network: removes the OtaApi marker headers (AUTH, DYNAMIC_URL,
 * DYNAMIC_FOTA_URL), which only steer the interceptors above and never go to the server.
 */
public final class InnerInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("AUTH") == null && request.header("DYNAMIC_URL") == null && request.header("DYNAMIC_FOTA_URL") == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().removeHeader("AUTH").removeHeader("DYNAMIC_URL").removeHeader("DYNAMIC_FOTA_URL").build());
    }
}
