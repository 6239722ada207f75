/*
 * Builds a NetworkState for one default-network event and publishes it through the monitor's state
 * flow, its cached currentState and its hasConnection flag. The lambda never suspends: invoke
 * makes a fresh instance through create, with the same monitor, network and kind, and runs
 * invokeSuspend on it once. An available event reads the network's capabilities and link
 * properties. Any other kind copies the last published state and marks it DISCONNECTED.
 */
package app.network;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import netinfo.ConnectionStatus;
import netinfo.NetworkState;
import netinfo.TransportType;

/**
 * Updates the monitor's state for a default-network event, chosen by kind: 0 a network became
 * available (its transport, IP, details and Wi-Fi SSID are read), 1 the network was lost.
 */
public final class UpdateNetworkAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkStateMonitor monitor;
    public final Network network;
    public final int kind;

    /**
     * The arity is 2 because the lambda is invoked as (scope, completion).
     */
    public UpdateNetworkAction(NetworkStateMonitor monitor, Network network, Continuation completion, int kind) {
        super(2, completion);
        this.monitor = monitor;
        this.network = network;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateNetworkAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UpdateNetworkAction(monitor, network, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resumption. On a first run the result is Unit.
        ResultKt.throwOnFailure(result);
        NetworkState state;
        boolean connected;
        if (kind == 0) {
            NetworkCapabilities capabilities = monitor.getConnectivityManager().getNetworkCapabilities(network);
            LinkProperties linkProperties = monitor.getConnectivityManager().getLinkProperties(network);
            // Null capabilities, as for a network that is already gone, give UNRECOGNIZED. That
            // also makes connected false and the status INITIALIZE rather than CONNECTED.
            TransportType transport = capabilities != null ? NetworkStateMonitor.toTransportType(capabilities) : TransportType.UNRECOGNIZED;
            connected = transport != TransportType.UNRECOGNIZED;
            state = new NetworkState(network.hashCode(), connected ? ConnectionStatus.CONNECTED : ConnectionStatus.INITIALIZE,
                    transport, NetworkInfoReader.getLocalIpAddress(), monitor.infoReader.getNetworkDetails(linkProperties, monitor.context),
                    null, transport == TransportType.WIFI ? monitor.getWifiSsid() : null);
        } else {
            // Any kind other than 0 lands here. It needs currentState to be set already, and it
            // keeps that state's network hash rather than this network's.
            NetworkState current = monitor.currentState;
            connected = false;
            state = new NetworkState(current.networkHash, ConnectionStatus.DISCONNECTED, current.transportType, current.localIp,
                    current.details, current.macAddress, current.wifiSsid);
        }
        // All three are written on every event, so the next lost event copies exactly the state
        // published here.
        monitor.state.setValue(state);
        monitor.currentState = state;
        monitor.hasConnection.setValue(connected);
        return Unit.INSTANCE;
    }
}
