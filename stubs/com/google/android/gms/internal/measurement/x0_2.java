// Stand-in for Play services' log-event command: logs the event and passes it to the registered
// listeners.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;

/**
 * In this stub, events go only to listeners in the client's list, not to a measurement service as
 * in Play services.
 */
public final class x0_2 implements Runnable {
    public final k1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public x0_2(k1_2 client, String origin, String name, Bundle params, int flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        long timestamp = System.currentTimeMillis();
        if (Log.isLoggable("FA", Log.VERBOSE)) {
            Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
        }
        ArrayList listeners;
        synchronized (client.listeners) {
            listeners = new ArrayList(client.listeners);
        }
        for (Object entry : listeners) {
            ((h1_2) ((Pair) entry).second).onEvent(origin, name, params, timestamp);
        }
    }
}
