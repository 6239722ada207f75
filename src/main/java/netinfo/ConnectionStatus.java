package netinfo;

/**
 * Whether the default network is usable: INITIALIZE before a network with a recognised transport
 * is seen, CONNECTED with one, DISCONNECTED after it is lost.
 */
public enum ConnectionStatus {
    INITIALIZE,
    CONNECTED,
    DISCONNECTED
}
