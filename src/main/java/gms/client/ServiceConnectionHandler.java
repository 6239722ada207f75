/*
 * Turns binding events into messages on the client's handler instead of acting on them directly. A
 * live binder is stored as a ServiceBrokerProxy under serviceLock, then a message carrying a
 * ConnectedHandler follows; a null binder posts a failure message chosen by the client's state; a
 * disconnect clears the service, then posts a message. Connect and disconnect messages carry the
 * generation given at construction.
 */
package gms.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * ServiceConnection implementation used by ClientConnection to track
 * the bound Google Play services service instance.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
    public final ClientConnection client;
    public final int generation;

    public ServiceConnectionHandler(ClientConnection client, int generation) {
        this.client = client;
        this.generation = generation;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ClientConnection client = this.client;

        // A null binder cannot be used, so it is reported as a failure rather than a connection.
        if (binder == null) {
            int currentState;
            synchronized (client.stateLock) {
                currentState = client.state;
            }
            int what;
            // Only state 3 sets reconnectPending; any other state sends message 4 and leaves the
            // flag alone.
            if (currentState == 3) {
                client.reconnectPending = true;
                what = 5;
            } else {
                what = 4;
            }

            android.os.Handler handler = client.handler;
            // Uses the client's current generation counter rather than this.generation.
            android.os.Message message = handler.obtainMessage(
                    what,
                    client.generationCounter.get(),
                    16
            );
            handler.sendMessage(message);
            return;
        }

        // Bind the ServiceBrokerProxy instance
        synchronized (client.serviceLock) {
            // An in-process binder yields its local object; a remote one gets a new proxy.
            IInterface iface = binder.queryLocalInterface(
                    "com.google.android.gms.common.internal.IGmsServiceBroker");
            ServiceBrokerProxy proxy;
            if (iface != null && iface instanceof ServiceBrokerProxy) {
                proxy = (ServiceBrokerProxy) iface;
            } else {
                proxy = new ServiceBrokerProxy(binder);
            }

            client.service = proxy;
        }

        ConnectedHandler connectedHandler = new ConnectedHandler(client, 0, null);
        android.os.Handler handler = client.handler;
        android.os.Message message = handler.obtainMessage(
                7,
                this.generation,
                -1,
                connectedHandler
        );
        handler.sendMessage(message);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Clear ServiceBrokerProxy
        ClientConnection client = this.client;
        synchronized (client.serviceLock) {
            // Cleared before posting, so the handler of message 6 already finds no service.
            client.service = null;
        }

        int generation = this.generation;
        android.os.Handler handler = client.handler;
        android.os.Message message = handler.obtainMessage(
                6,
                generation,
                1
        );
        handler.sendMessage(message);
    }
}
