/*
 * Exercises two components from the application's Koin graph against Robolectric's shadows. The
 * first test shapes the active network as Wi-Fi with link properties and reads the monitor's
 * state. It then calls each registered NetworkCallback by hand to drive a capability change, a
 * loss and a new cellular network, using StartHost.await where the update may arrive later. The
 * second test holds the settings lookup behind a latch and advances the main looper's clock past
 * the fetcher's timeout. It then checks that the id stored in shared preferences comes back
 * instead.
 */
package app.network;

import com.netsync.alto.service.StartHost;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import app.device.DeviceIdFetcher;

import j4.ValueProvider;

import java.net.InetAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import netinfo.ConnectionStatus;
import netinfo.NetworkState;
import netinfo.TransportType;

import network.NetworkStatusSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Network state and the device id, from the App Robolectric creates from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAndDeviceIdTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Returns fresh capabilities carrying a single transport type, added through the shadow. It is
     * used for the initial Wi-Fi network and for the later callback calls.
     */
    static NetworkCapabilities caps(int transport) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(transport);
        return caps;
    }

    @Test
    public void stateReportsTransportIpDetailsAndFollowsChanges() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The test reuses the ConnectivityManager's existing active network as the Wi-Fi network,
        // so the monitor treats it as the current one.
        Network wifi = cm.getActiveNetwork();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("alto-lab");
        NetworkCapabilities wifiCaps = caps(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifiCaps).setTransportInfo(info);
        shadowOf(cm).setNetworkCapabilities(wifi, wifiCaps);
        // The same WifiInfo goes into the capabilities' transport info and into WifiManager's
        // connection info, so the SSID is found whichever of the two the monitor reads.
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("wlan0");
        // Loopback is dual-stack: its IPv6 entry (prefix 128) comes before 127.0.0.1/8.
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("127.0.0.1"), 8));
        link.addDnsServer(InetAddress.getByName("192.0.2.53"));
        link.addDnsServer(InetAddress.getByName("192.0.2.54"));
        link.addRoute(new RouteInfo((IpPrefix) null, InetAddress.getByName("192.0.2.1"), "wlan0", RouteInfo.RTN_UNICAST));
        shadowOf(cm).setLinkProperties(wifi, link);

        // The cast relies on Koin binding NetworkStatusSource to NetworkStateMonitor. state and
        // hasConnection are the monitor's public holders.
        NetworkStateMonitor monitor = (NetworkStateMonitor) KoinJavaComponent.get(NetworkStatusSource.class);
        NetworkState state = (NetworkState) monitor.state.getValue();
        assertEquals(ConnectionStatus.CONNECTED, state.status);
        assertEquals(TransportType.WIFI, state.transportType);
        assertEquals("alto-lab", state.wifiSsid);
        // Only a dotted IPv4 shape is required, not a particular address. The message argument
        // shows the actual value if the check fails.
        assertTrue(state.localIp, state.localIp.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        assertEquals("255.0.0.0", state.details.netmask);
        assertEquals("192.0.2.1", state.details.gateway);
        assertEquals("192.0.2.53", state.details.dns1);
        assertEquals("192.0.2.54", state.details.dns2);
        assertEquals(true, monitor.hasConnection.getValue());

        // Capabilities change only the transport.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            // Each callback is called on the test thread as the platform would call it. The state
            // is read right after, so this update must be applied at once.
            callback.onCapabilitiesChanged(wifi, caps(NetworkCapabilities.TRANSPORT_ETHERNET));
        }
        NetworkState changed = (NetworkState) monitor.state.getValue();
        assertEquals(TransportType.ETHERNET, changed.transportType);
        // Details and SSID stay equal to the earlier state even though the new capabilities carry
        // no WifiInfo.
        assertEquals(state.details, changed.details);
        assertEquals("alto-lab", changed.wifiSsid);

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(wifi);
        }
        // Loss is awaited rather than read at once, since the monitor may apply it later.
        // hasConnection must agree with the disconnected state.
        assertTrue(StartHost.await(() -> ((NetworkState) monitor.state.getValue()).status == ConnectionStatus.DISCONNECTED));
        assertEquals(false, monitor.hasConnection.getValue());

        // 77 is the network id of a second, distinct network. Its hashCode must show up as
        // networkHash, which tells the two networks apart.
        Network cellular = ShadowNetwork.newInstance(77);
        shadowOf(cm).setNetworkCapabilities(cellular, caps(NetworkCapabilities.TRANSPORT_CELLULAR));
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cellular);
        }
        assertTrue(StartHost.await(() -> ((NetworkState) monitor.state.getValue()).transportType == TransportType.CELLULAR));
        NetworkState available = (NetworkState) monitor.state.getValue();
        assertEquals(ConnectionStatus.CONNECTED, available.status);
        assertEquals(cellular.hashCode(), available.networkHash);
        // This network has no Wi-Fi transport info and no link properties set. The SSID is
        // therefore null and the DNS details are empty strings rather than null.
        assertEquals(null, available.wifiSsid);
        assertEquals("", available.details.dns1);
    }

    @Test
    public void deviceIdFallsBackToStoredValueWhenLookupTimesOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the stored id is in place before the fetcher runs.
        app.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("device_id", "stored-id").commit();
        CountDownLatch release = new CountDownLatch(1);
        // Stand-in for a device whose settings lookup hangs until released.
        Context slow = new ContextWrapper(app) {
            @Override
            public ContentResolver getContentResolver() {
                try {
                    // Blocks whichever thread asks for the resolver until the test counts the
                    // latch down after the timeout. An interrupt is rethrown unchecked because the
                    // overridden method declares no checked exception.
                    release.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getContentResolver();
            }
        };
        // ValueProvider comes from the Koin graph the application started, and only the Context is
        // replaced.
        DeviceIdFetcher fetcher = new DeviceIdFetcher(KoinJavaComponent.get(ValueProvider.class), slow);
        // On the main dispatcher the 10 s timeout runs on the Robolectric clock.
        Deferred<String> id = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> fetcher.fetchWithTimeout(continuation));
        // Advancing 11 s, one second past the timeout, lets the timeout expire while the lookup is
        // still held by the latch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Releasing the latch afterwards lets the held lookup return, so its thread is not left
        // blocked after the test.
        release.countDown();
        // The Deferred may complete off the test thread, so completion is polled first.
        // getCompleted throws while the Deferred is still active.
        assertTrue(StartHost.await(id::isCompleted));
        assertEquals("stored-id", id.getCompleted());
    }
}
