package gms.client;

import common.ConnectionResult;

public interface ConnectionResultListener {
    /**
     * Called with each connection outcome, including DEFAULT_ERROR from ConnectedHandler.
     */
    void onResult(ConnectionResult result);
}
