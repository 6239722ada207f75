package api.error;

/** A response whose body could not be read as the expected JSON, with what was received. */
public final class UnexpectedResponseBodyException extends ApiException {
    public UnexpectedResponseBodyException(String url, String method, String content) {
        this(url, method, content, "Unexpected response body", null);
    }

    public UnexpectedResponseBodyException(String url, String method, String content, String reason, Throwable cause) {
        super(method + " " + url + ": " + reason + ": " + content);
        if (cause != null) {
            initCause(cause);
        }
    }
}
