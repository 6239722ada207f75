/*
 * Reports a connection outcome to the client's result listener: the default path reports
 * RESULT_SUCCESS, and a handled result is forwarded unchanged. ServiceConnectionHandler creates
 * one once the broker is bound.
 */
package gms.client;

import android.os.Bundle;

import common.ConnectionResult;

public final class ConnectedHandler extends ClientHandlerBase {
    public final ClientConnection client;

    public ConnectedHandler(ClientConnection client, int code, Bundle bundle) {
        super(client, code, bundle);
        this.client = client;
    }

    @Override
    public final boolean handleDefault() {
        client.resultListener.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void onResultHandled(ConnectionResult connectionResult) {
        client.resultListener.onResult(connectionResult);
        System.currentTimeMillis();
    }
}
