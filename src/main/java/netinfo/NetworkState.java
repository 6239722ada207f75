package netinfo;

import java.util.Objects;

/**
 * The state of the default network: its hash (-1 for none), connection status, transport, local
 * IPv4 address, link details, MAC address (null when not read) and Wi-Fi SSID (null off Wi-Fi).
 */
public final class NetworkState {
    public final int networkHash;
    public final ConnectionStatus status;
    public final TransportType transportType;
    public final String localIp;
    public final NetworkDetails details;
    public final String macAddress;
    public final String wifiSsid;

    public NetworkState(int networkHash, ConnectionStatus status, TransportType transportType, String localIp, NetworkDetails details, String macAddress, String wifiSsid) {
        this.networkHash = networkHash;
        this.status = status;
        this.transportType = transportType;
        this.localIp = localIp;
        this.details = details;
        this.macAddress = macAddress;
        this.wifiSsid = wifiSsid;
    }

    /**
     * A copy of state with the transport replaced, unless bit 4 of mask (the transport's
     * keep-current bit, as in a Kotlin data-class copy) is set.
     */
    public static NetworkState copy(NetworkState state, TransportType transportType, int mask) {
        return new NetworkState(state.networkHash, state.status, (mask & 4) != 0 ? state.transportType : transportType, state.localIp, state.details, state.macAddress, state.wifiSsid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkState)) {
            return false;
        }
        NetworkState other = (NetworkState) o;
        return networkHash == other.networkHash && status == other.status && transportType == other.transportType
                && Objects.equals(localIp, other.localIp) && Objects.equals(details, other.details)
                && Objects.equals(macAddress, other.macAddress) && Objects.equals(wifiSsid, other.wifiSsid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkHash, status, transportType, localIp, details, macAddress, wifiSsid);
    }
}
