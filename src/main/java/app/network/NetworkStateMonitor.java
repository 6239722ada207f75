/*
 * Publishes the device's default-network status as two state flows, a connection flag and a
 * NetworkState, and keeps the NetworkState current through a NetworkChangeCallback. The
 * constructor takes a synchronous snapshot of the active network (capabilities, link properties,
 * local IP, details from NetworkInfoReader, Wi-Fi SSID) and registers the callback as its last
 * step. The monitor is also the coroutine scope, on the IO dispatcher with its own Job, in which
 * the callback launches updates. updateJob holds the latest update, and currentState mirrors the
 * last state the callback wrote.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.lifecycle.l0_2;


import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import netinfo.ConnectionStatus;
import netinfo.NetworkDetails;
import netinfo.NetworkState;
import netinfo.TransportType;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class NetworkStateMonitor implements network.NetworkStatusSource, CoroutineScope {
    public Job updateJob;
    public final Context context;
    public final NetworkInfoReader infoReader;
    public final CoroutineContext coroutineContext;
    public final Lazy connectivityManager;
    public final MutableStateFlow hasConnection;
    public final MutableStateFlow state;
    /**
     * Base that onCapabilitiesChanged copies from; the callback assigns it together with the
     * flow's value.
     */
    public NetworkState currentState;

    public NetworkStateMonitor(Context context, NetworkInfoReader infoReader) {
        this.context = context;
        this.infoReader = infoReader;
        // A Job with no parent, so no outer scope's cancellation reaches coroutines launched here.
        CompletableJob job = JobKt.Job((Job) null);
        this.coroutineContext = job.plus(Dispatchers.getIO());
        this.connectivityManager = LazyKt.lazy(new l0_2(2, this));
        Network activeNetwork = getConnectivityManager().getActiveNetwork();
        TransportType unrecognized = TransportType.UNRECOGNIZED;
        NetworkCapabilities networkCapabilities = activeNetwork != null ? getConnectivityManager().getNetworkCapabilities(activeNetwork) : null;
        // True only when an active network exists and its transport is Wi-Fi, Ethernet or
        // cellular.
        this.hasConnection = StateFlowKt.MutableStateFlow(networkCapabilities != null && toTransportType(networkCapabilities) != unrecognized);
        Network activeNetwork2 = getConnectivityManager().getActiveNetwork();
        NetworkCapabilities networkCapabilities2 = activeNetwork2 != null ? getConnectivityManager().getNetworkCapabilities(activeNetwork2) : null;
        LinkProperties linkProperties = activeNetwork2 != null ? getConnectivityManager().getLinkProperties(activeNetwork2) : null;
        TransportType transportType = networkCapabilities2 != null ? toTransportType(networkCapabilities2) : unrecognized;
        // -1 stands for no active network.
        int networkHash = activeNetwork2 != null ? activeNetwork2.hashCode() : -1;
        Network activeNetwork3;
        NetworkCapabilities networkCapabilities3;
        // CONNECTED requires an active network whose capabilities, re-read here, map to a
        // recognized transport; anything else starts as INITIALIZE.
        ConnectionStatus status = (activeNetwork2 == null || (activeNetwork3 = getConnectivityManager().getActiveNetwork()) == null || (networkCapabilities3 = getConnectivityManager().getNetworkCapabilities(activeNetwork3)) == null || toTransportType(networkCapabilities3) == unrecognized) ? ConnectionStatus.INITIALIZE : ConnectionStatus.CONNECTED;
        String localIpAddress = NetworkInfoReader.getLocalIpAddress();
        NetworkDetails networkDetails = infoReader.getNetworkDetails(linkProperties, context);
        String wifiSsid = getWifiSsid();
        // The SSID is kept only for Wi-Fi transport; for Ethernet or cellular that field is null.
        this.state = StateFlowKt.MutableStateFlow(new NetworkState(networkHash, status, transportType, localIpAddress, networkDetails, null, transportType == TransportType.WIFI ? wifiSsid : null));
        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback(this);
        // currentState is set before registration because callbacks can arrive as soon as the
        // callback is registered, and onCapabilitiesChanged copies currentState.
        this.currentState = (NetworkState) this.state.getValue();
        getConnectivityManager().registerDefaultNetworkCallback(networkChangeCallback);
    }

    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) this.connectivityManager.getValue();
    }

    /**
     * On Android Q and later without fine location permission, reads the SSID from the active
     * network's transport info; otherwise reads it from WifiManager's connection info. Surrounding
     * quotes are stripped, so "\"HomeNet\"" becomes "HomeNet". Returns null when no Wi-Fi info or
     * SSID is available.
     */
    public final String getWifiSsid() {
        Context context = this.context;
        WifiInfo wifiInfo = null;
        WifiManager wifiManager = null;
        boolean missingFineLocation = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && missingFineLocation) {
            Network activeNetwork = getConnectivityManager().getActiveNetwork();
            NetworkCapabilities networkCapabilities = getConnectivityManager().getNetworkCapabilities(activeNetwork);
            TransportInfo transportInfo = networkCapabilities != null ? networkCapabilities.getTransportInfo() : null;
            if (transportInfo instanceof WifiInfo) {
                wifiInfo = (WifiInfo) transportInfo;
            }
            if (wifiInfo != null) {
                String transportSsid = wifiInfo.getSSID();
                if (transportSsid != null) {
                    return StringsKt.removeSurrounding(transportSsid, "\"");
                }
            }
        } else {
            Object systemService = context.getApplicationContext().getSystemService("wifi");
            if (systemService instanceof WifiManager) {
                wifiManager = (WifiManager) systemService;
            }
            if (wifiManager != null) {
                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                if (connectionInfo != null) {
                    String connectionSsid = connectionInfo.getSSID();
                    if (connectionSsid != null) {
                        return StringsKt.removeSurrounding(connectionSsid, "\"");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Checks transports in a fixed order, so a network with both Wi-Fi and cellular maps to WIFI,
     * and one with none of the three, such as Bluetooth only, maps to UNRECOGNIZED.
     */
    public static TransportType toTransportType(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? TransportType.WIFI : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? TransportType.ETHERNET : networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? TransportType.CELLULAR : TransportType.UNRECOGNIZED;
    }

    /**
     * Work launched in this scope, including the callback's updates, runs on the IO dispatcher
     * under the monitor's Job.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
