package api.error;

/** The device is deactivated on the server. */
public final class ApiDeactivatedException extends ApiException {
    public ApiDeactivatedException(String message) {
        super(message);
    }
}
