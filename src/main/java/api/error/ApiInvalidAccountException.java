package api.error;

/** The server rejected the account name or password. */
public final class ApiInvalidAccountException extends ApiException {
    public ApiInvalidAccountException(String message) {
        super(message);
    }
}
