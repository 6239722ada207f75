package gms.client;

import common.ConnectionResult;

public interface ConnectionResultListener {
    /**
     * Called with each connection outcome, including RESULT_SUCCESS from ConnectedHandler.
     */
    void onResult(ConnectionResult result);
}
