package network;

/**
 * The type the network state monitor (app.network.NetworkStateMonitor) is looked up by.
 */
public interface NetworkStatusSource {
}
