package network;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs every unsuccessful response (status outside 200-299) with its request line; the response
 * itself is passed on unchanged for ApiErrorParser.
 */
public final class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            Log.w("AltoService", "HTTP " + response.code() + " for " + request.method() + " " + request.url());
        }
        return response;
    }
}
