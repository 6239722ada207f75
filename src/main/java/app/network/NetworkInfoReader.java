package app.network;

import android.content.Context;
import android.net.LinkProperties;
import android.net.RouteInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

import app.api.ComponentFactory;

import holder.LazyHolder;

import net.galvitro.EthernetIpAssignmentProvider;
import net.galvitro.IpAssignmentState;
import net.galvitro.WifiIpAssignmentProvider;

import net.obterel.SystemNetworkUtils;

import netinfo.NetworkDetails;

import resources.AppResources;

import app.terminal.IndexedProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class NetworkInfoReader {
    public final AppResources resources;
    public final Lazy infoCache;

    public NetworkInfoReader(AppResources appResources) {
        this.resources = appResources;
        this.infoCache = LazyKt.lazy(new IndexedProvider(3, this));
    }

    /**
     * Flattens every interface into its addresses through the function given to flatMap and scans
     * them lazily; the sequence allows one pass because it wraps a single iterator. Throws
     * SocketException when the interface list can't be read.
     */
    public static InetAddress getFirstNonLoopbackAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        networkInterfaces.getClass();
        Iterator interfaceIterator = CollectionsKt.iterator(networkInterfaces);
        Sequence interfaceSource = SequencesKt.asSequence(interfaceIterator);
        Sequence interfaceSequence = SequencesKt.constrainOnce(interfaceSource);
        ComponentFactory addressesOfInterface = new ComponentFactory(4);
        Sequence addressSequence = SequencesKt.flatMap(interfaceSequence, addressesOfInterface);
        Iterator addresses = addressSequence.iterator();
        // first IPv4 address that is not a loopback address
        while (true) {
            Object next;
            if (addresses.hasNext()) {
                next = addresses.next();
                InetAddress address = (InetAddress) next;
                if (!(address instanceof Inet4Address) || address.isLoopbackAddress()) {
                    continue;
                }
            } else {
                next = null;
            }
            return (InetAddress) next;
        }
    }

    public static String getLocalIpAddress() {
        Object result;
        try {
            InetAddress inetAddress = getFirstNonLoopbackAddress();
            String hostAddress = inetAddress != null ? inetAddress.getHostAddress() : null;
            // substringBefore keeps the text before the first '%' and returns the whole string
            // when there is none, as with dotted IPv4 text.
            String scopedIp = hostAddress != null ? StringsKt.substringBefore(hostAddress, '%', hostAddress) : "127.0.0.1";
            Locale locale = Locale.getDefault();
            locale.getClass();
            String uppercase = scopedIp.toUpperCase(locale);
            uppercase.getClass();
            return uppercase;
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (!(result instanceof Result.Failure)) {
            return (String) result;
        }
        return "127.0.0.1";
    }

    /**
     * Keeps the first 17 characters of the upper-cased file text, the length of a colon-separated
     * MAC: "aa:bb:cc:dd:ee:ff\n" becomes "AA:BB:CC:DD:EE:FF", dropping the trailing newline. A
     * missing file or text shorter than 17 characters throws, is caught, and yields an empty
     * string.
     */
    public static String readMacAddress(String path) {
        Object result;
        try {
            String fileText = readFileText(path);
            Locale locale = Locale.getDefault();
            locale.getClass();
            String uppercase = fileText.toUpperCase(locale);
            uppercase.getClass();
            result = uppercase.substring(0, 17);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        String macAddress = (String) result;
        return macAddress == null ? "" : macAddress;
    }

    /**
     * Without link properties every text field is empty and both flags are false. Otherwise each
     * field is derived independently, so a failing netmask or gateway lookup leaves only that
     * field empty.
     */
    public final NetworkDetails getNetworkDetails(LinkProperties linkProperties, Context context) {
        LazyHolder lazyHolder = this.resources.lazyHolder;
        if (linkProperties == null) {
            return new NetworkDetails("", "", "", "", false, false);
        }
        List<InetAddress> dnsServers = linkProperties.getDnsServers();
        dnsServers.getClass();
        InetAddress firstDnsServer = CollectionsKt.firstOrNull(dnsServers);
        String firstDns = firstDnsServer != null ? firstDnsServer.getHostAddress() : null;
        if (firstDns == null) {
            firstDns = "";
        }
        List dnsServerList = linkProperties.getDnsServers();
        dnsServerList.getClass();
        // The second DNS server is read by index only when at least two are listed; with one
        // server secondDns is empty.
        InetAddress secondDnsServer = 1 < dnsServerList.size() ? (InetAddress) dnsServerList.get(1) : null;
        String secondDns = secondDnsServer != null ? secondDnsServer.getHostAddress() : null;
        if (secondDns == null) {
            secondDns = "";
        }
        String interfaceName = linkProperties.getInterfaceName();
        // Ethernet is decided only from the interface name prefix: "eth0" counts, "wlan0" does
        // not, and a null name does not. The flag also picks the IP assignment provider below.
        boolean isEthernet = interfaceName != null ? interfaceName.startsWith("eth") : false;
        Object netmaskResult;
        try {
            // The utilities instance is fetched and null-checked, while getLinkAddresses is called
            // statically.
            SystemNetworkUtils systemNetworkUtils = lazyHolder.networkUtils.getValue();
            systemNetworkUtils.getClass();
            Iterable linkAddresses = SystemNetworkUtils.getLinkAddresses(linkProperties);
            if (linkAddresses == null) {
                linkAddresses = EmptyList.INSTANCE;
            }
            Iterator addressIterator = linkAddresses.iterator();
            Object ipv4Address;
            do {
                if (!addressIterator.hasNext()) {
                    // With no IPv4 link address this throws, and the catch turns it into an empty
                    // netmask.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                ipv4Address = addressIterator.next();
            } while (!(ipv4Address instanceof Inet4Address));
            List<InterfaceAddress> interfaceAddresses = NetworkInterface.getByInetAddress((Inet4Address) ipv4Address).getInterfaceAddresses();
            interfaceAddresses.getClass();
            // The prefix length is the IPv4 address's own entry; a dual-stack interface may list IPv6 first.
            InterfaceAddress ipv4InterfaceAddress = null;
            // There is no break, so when several entries match the last one wins; when none
            // matches, the null entry throws below and the netmask becomes empty.
            for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                if (interfaceAddress.getAddress().equals(ipv4Address)) {
                    ipv4InterfaceAddress = interfaceAddress;
                }
            }
            // netmask with the prefix length's leading bits set, written as dotted quad
            int mask = Integer.MIN_VALUE >> (ipv4InterfaceAddress.getNetworkPrefixLength() - 1);
            netmaskResult = InetAddress.getByName((mask >> 24 & 0xff) + "." + (mask >> 16 & 0xff) + "." + (mask >> 8 & 0xff) + "." + (mask & 0xff)).getHostAddress();
        } catch (Throwable error) {
            netmaskResult = ResultKt.createFailure(error);
        }
        String netmask = (String) (netmaskResult instanceof Result.Failure ? "" : netmaskResult);
        Object gatewayResult;
        try {
            // First choice is the first route that reports a gateway; if no route does, the
            // gateway is an empty string and the fallback below does not run.
            Iterable routes = linkProperties.getRoutes();
            routes.getClass();
            Iterator routeIterator = routes.iterator();
            Object route;
            do {
                if (!routeIterator.hasNext()) {
                    route = null;
                    break;
                }
                route = routeIterator.next();
            } while (!((RouteInfo) route).hasGateway());
            RouteInfo routeInfo = (RouteInfo) route;
            InetAddress gateway;
            String gatewayAddress = routeInfo != null && (gateway = routeInfo.getGateway()) != null ? gateway.getHostAddress() : null;
            gatewayResult = gatewayAddress == null ? "" : gatewayAddress;
        } catch (Throwable error) {
            gatewayResult = ResultKt.createFailure(error);
        }
        // Runs only when the first pass threw, not when it found nothing.
        if (gatewayResult instanceof Result.Failure) {
            // fallback: first route whose gateway has a non-zero numeric form
            Iterable fallbackRoutes = linkProperties.getRoutes();
            fallbackRoutes.getClass();
            Iterator fallbackIterator = fallbackRoutes.iterator();
            Object fallbackRoute;
            String digits;
            do {
                if (!fallbackIterator.hasNext()) {
                    fallbackRoute = null;
                    break;
                }
                fallbackRoute = fallbackIterator.next();
                InetAddress gateway = ((RouteInfo) fallbackRoute).getGateway();
                String gatewayText = gateway != null ? gateway.getHostAddress() : null;
                if (gatewayText == null) {
                    gatewayText = "";
                }
                Pattern pattern = Pattern.compile("\\D");
                pattern.getClass();
                digits = pattern.matcher(gatewayText).replaceAll("");
                digits.getClass();
            } while (StringsKt.isBlank(digits) || Integer.parseInt(digits) <= 0);
            RouteInfo fallbackRouteInfo = (RouteInfo) fallbackRoute;
            InetAddress fallbackGateway;
            String fallbackAddress = fallbackRouteInfo != null && (fallbackGateway = fallbackRouteInfo.getGateway()) != null ? fallbackGateway.getHostAddress() : null;
            gatewayResult = fallbackAddress != null ? fallbackAddress : "";
        }
        String gatewayIp = (String) gatewayResult;
        lazyHolder.networkUtils.getValue().getClass();
        IpAssignmentState ipAssignmentState = null;
        try {
            // Ethernet links ask the Ethernet provider and all others ask the Wi-Fi provider; any
            // throwable leaves the state null, so the DHCP flag below is false.
            ipAssignmentState = (isEthernet ? new EthernetIpAssignmentProvider() : new WifiIpAssignmentProvider()).getAssignment(context);
        } catch (Throwable error) {
            // assignment stays unknown
        }
        return new NetworkDetails(netmask, gatewayIp, firstDns, secondDns, ipAssignmentState == IpAssignmentState.DHCP, isEthernet);
    }

    /**
     * Reads the whole file in 8192-character chunks until read returns -1. On failure,
     * closeFinally closes the reader and the original error propagates; on success the reader is
     * closed after the loop.
     */
    public static String readFileText(String path) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new FileReader(path));
        String text;
        try {
            StringWriter stringWriter = new StringWriter();
            char[] buffer = new char[8192];
            for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                stringWriter.write(buffer, 0, read);
            }
            text = stringWriter.toString();
            text.getClass();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(bufferedReader, error);
            }
        }
        bufferedReader.close();
        return text;
    }
}
