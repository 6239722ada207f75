// Stand-in for Firebase Performance's Trace: a named, timed span with counters, attributes,
// subtraces and sessions.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import perfcounters.CounterValue;

import perfsessions.SessionInfo;

public final class Trace {
    public final String n;
    public Timer u;
    public Timer v;
    public final Map<String, CounterValue> o = new ConcurrentHashMap<>();
    public final ArrayList<Trace> r = new ArrayList<>();
    /**
     * Sessions of the trace; also the lock for reading them.
     */
    public final List<SessionInfo> q = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.n = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
