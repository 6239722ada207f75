// Stand-in for Firebase Performance's Timer: wall-clock start in microseconds plus a monotonic
// reading for durations.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public final class Timer {
    /**
     * Wall-clock start, microseconds.
     */
    public final long wallClockMicros;

    /**
     * Monotonic reading, microseconds.
     */
    public final long elapsedMicros;

    public Timer() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }

    /**
     * Microseconds from this timer to end.
     */
    public long getDurationMicros(Timer end) {
        return end.elapsedMicros - elapsedMicros;
    }
}
