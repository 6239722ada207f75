/*
 * Callbacks for when a client connection is established or suspended with a cause.
 */
package gms.client;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
