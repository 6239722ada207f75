package http;

import holders.RequestLine;

import okhttp3.ResponseBody;

import retrofit2.Response;

import transport.ResponseContent;

/**
 * A Retrofit response with its parts in fields: the raw response's request, the decoded body and
 * the error body (null when there is none).
 */
public final class HttpResult {
    public final RawResponse rawResponse;
    public final Object body;
    public final ResponseContent errorBody;

    public HttpResult(RawResponse rawResponse, Object body, ResponseContent errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static HttpResult of(Response<?> response) {
        ResponseBody errorBody = response.errorBody();
        return new HttpResult(new RawResponse(new RequestLine(response.raw().request())), response.body(), errorBody == null ? null : new ResponseContent(errorBody));
    }

    /** The raw HTTP response's request. */
    public static final class RawResponse {
        public final RequestLine request;

        public RawResponse(RequestLine request) {
            this.request = request;
        }
    }
}
