package api.error;

/** The server rejected the password. */
public final class ApiInvalidPasswordException extends ApiException {
    public ApiInvalidPasswordException(String message) {
        super(message);
    }
}
