package network;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The client's authenticator. The API has no login call to renew credentials with, so a 401 is
 * not retried: the response goes back to the caller, and ApiErrorParser maps the server's
 * message.
 */
public final class ClientOption implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
