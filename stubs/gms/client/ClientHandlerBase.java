// Stand-in for Play services' BaseGmsClient callback proxy: delivered by the client's handler
// (message 7) with the bind outcome code.
package gms.client;

import android.os.Bundle;

import common.ConnectionResult;

public abstract class ClientHandlerBase {
    public final ClientConnection connection;
    public final int code;
    public final Bundle extras;

    public ClientHandlerBase(ClientConnection connection, int code, Bundle extras) {
        this.connection = connection;
        this.code = code;
        this.extras = extras;
    }

    /**
     * Handles code 0; returns false when it could not.
     */
    public abstract boolean handleDefault();

    public abstract void onResultHandled(ConnectionResult result);

    public final void deliver() {
        if (code == 0) {
            if (!handleDefault()) {
                connection.setState(1);
                onResultHandled(new ConnectionResult(8));
            }
            return;
        }
        connection.setState(1);
        onResultHandled(new ConnectionResult(code));
    }
}
