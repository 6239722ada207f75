package api.error;

/** Base of the failures the update server reports; the message is the server's. */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
