package netinfo;

/**
 * The transport of the default network; UNRECOGNIZED for none or any other transport.
 */
public enum TransportType {
    WIFI,
    ETHERNET,
    CELLULAR,
    UNRECOGNIZED
}
