/*
 * Receives the ConnectionResult explaining why a client connection attempt failed.
 */
package gms.client;

import common.ConnectionResult;

public interface ConnectionFailedListener {

    void onConnectionFailed(ConnectionResult connectionResult);
}
