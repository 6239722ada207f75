/*
 * Relays default-network events to its NetworkStateMonitor. Availability and loss each cancel the
 * monitor's running update job, launch a new UpdateNetworkAction in the monitor's scope, and store
 * that job as the monitor's updateJob; the action gets 0 on availability and 1 on loss. Capability
 * changes run synchronously instead: they derive a new NetworkState from the monitor's
 * currentState with the new transport type and write it to both the state flow and currentState.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import netinfo.NetworkState;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateMonitor owner;

    public NetworkChangeCallback(NetworkStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        // Fails here with NullPointerException if a null network is passed.
        network.getClass();
        NetworkStateMonitor owner = this.owner;
        Job updateJob = owner.updateJob;
        if (updateJob != null) {
            // Cancelling before launching leaves updateJob tracking only the newest update started
            // from this callback.
            updateJob.cancel((java.util.concurrent.CancellationException) null);
        }
        owner.updateJob = BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNetworkAction(owner, network, null, 0));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        NetworkStateMonitor owner = this.owner;
        // Built from currentState rather than the flow's value, so consecutive capability changes
        // chain on the last copy written here.
        NetworkState copy = NetworkState.copy(owner.currentState, NetworkStateMonitor.toTransportType(networkCapabilities), 123);
        MutableStateFlow stateFlow = owner.state;
        stateFlow.getClass();
        stateFlow.setValue(copy);
        owner.currentState = copy;
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        NetworkStateMonitor owner = this.owner;
        Job updateJob = owner.updateJob;
        if (updateJob != null) {
            updateJob.cancel((java.util.concurrent.CancellationException) null);
        }
        owner.updateJob = BuildersKt.launch(owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNetworkAction(owner, network, null, 1));
    }
}
