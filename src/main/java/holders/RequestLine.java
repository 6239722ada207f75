package holders;

import okhttp3.Request;

import transport.RequestUrl;

/**
 * The request a response answers (okhttp3.Request): {@link #url} is a RequestUrl and
 * {@link #method} the HTTP method String.
 */
public final class RequestLine {
    public final Object url;
    public final Object method;

    public RequestLine(Request request) {
        this.url = new RequestUrl(request.url());
        this.method = request.method();
    }
}
