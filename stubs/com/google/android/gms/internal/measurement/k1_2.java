// Stand-in for Play services' measurement client (zzff/AppMeasurementSdk core): runs its commands
// in order on one worker thread; there is no remote service, so service stays null.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k1_2 {
    /**
     * Counter mixed into locally generated ids.
     */
    public long idCounter;

    /**
     * Registered listeners: Pair(OnEventCallback, h1_2).
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * The remote service; never bound here.
     */
    public MeasurementService service;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "measurement-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void enqueue(Runnable command) {
        worker.execute(command);
    }

    /**
     * Conditional user properties: none without the service.
     */
    public List getConditionalUserProperties(String origin, String name) {
        return Collections.emptyList();
    }

    /**
     * Maximum number of user properties (the SDK's built-in limit).
     */
    public int getMaxUserProperties(String origin) {
        return 25;
    }

    /**
     * User properties: none without the service.
     */
    public Map getUserProperties(String origin, String name, boolean includeInternal) {
        return Collections.emptyMap();
    }
}
