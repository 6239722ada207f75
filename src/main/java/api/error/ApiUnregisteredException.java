package api.error;

/** The device MAC is not registered on the server. */
public final class ApiUnregisteredException extends ApiException {
    public ApiUnregisteredException(String message) {
        super(message);
    }
}
