package netinfo;

import java.util.Objects;

/**
 * Link details of a network: netmask, gateway, first and second DNS server ("" when unknown),
 * whether the address came from DHCP, and whether the interface is Ethernet.
 */
public final class NetworkDetails {
    public final String netmask;
    public final String gateway;
    public final String dns1;
    public final String dns2;
    public final boolean dhcp;
    public final boolean ethernet;

    public NetworkDetails(String netmask, String gateway, String dns1, String dns2, boolean dhcp, boolean ethernet) {
        this.netmask = netmask;
        this.gateway = gateway;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.dhcp = dhcp;
        this.ethernet = ethernet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkDetails)) {
            return false;
        }
        NetworkDetails other = (NetworkDetails) o;
        return dhcp == other.dhcp && ethernet == other.ethernet && Objects.equals(netmask, other.netmask)
                && Objects.equals(gateway, other.gateway) && Objects.equals(dns1, other.dns1) && Objects.equals(dns2, other.dns2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(netmask, gateway, dns1, dns2, dhcp, ethernet);
    }
}
