package network;

import j4.Snapshot;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Identifies the device on requests marked "AUTH: true": adds the known device id as
 * "device_uuid" (the key the API uses for it in the FOTA request). With no known id the request
 * goes unchanged and the server answers with its own error.
 */
public final class RequestInterceptor implements Interceptor {
    public final Snapshot deviceId;

    public RequestInterceptor(Snapshot deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"true".equals(request.header("AUTH"))) {
            return chain.proceed(request);
        }
        String id = deviceId.storedEntry().id;
        if (id.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("device_uuid", id).build());
    }
}
