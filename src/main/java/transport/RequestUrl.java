package transport;

import okhttp3.HttpUrl;

/**
 * A request's URL (okhttp3.HttpUrl) with its text in {@link #value}.
 */
public final class RequestUrl {
    public final String value;

    public RequestUrl(HttpUrl url) {
        this.value = url.toString();
    }
}
