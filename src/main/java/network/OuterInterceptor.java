package network;

import config.DeviceRepository;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the requests marked "DYNAMIC_URL: true" (OTA) or "DYNAMIC_FOTA_URL: true" (FOTA) to the
 * server in the stored settings as they are now, so a changed base URL applies to the next call.
 * A blank or unparsable setting leaves the URL as built.
 */
public final class OuterInterceptor implements Interceptor {
    public final DeviceRepository settings;

    public OuterInterceptor(DeviceRepository settings) {
        this.settings = settings;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"true".equals(request.header("DYNAMIC_URL")) && !"true".equals(request.header("DYNAMIC_FOTA_URL"))) {
            return chain.proceed(request);
        }
        HttpUrl server = HttpUrl.parse(settings.current().baseUrl.trim());
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
