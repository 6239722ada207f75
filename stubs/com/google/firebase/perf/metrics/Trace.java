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
    public final String name;
    public Timer startTime;
    public Timer endTime;
    public final Map<String, CounterValue> counters = new ConcurrentHashMap<>();
    public final ArrayList<Trace> subtraces = new ArrayList<>();
    /**
     * Sessions of the trace; also the lock for reading them.
     */
    public final List<SessionInfo> sessions = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
