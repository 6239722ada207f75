// Stand-in for Play services measurement's persisted state, kept in memory here.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsStore {
    /**
     * A session expires after 30 minutes without activity.
     */
    public static final long SESSION_TIMEOUT_MILLIS = 30L * 60L * 1000L;

    public final AtomicBoolean sessionPending = new AtomicBoolean(false);
    public final AtomicLong lastActivity = new AtomicLong(0L);
    public final AtomicLong sessionId = new AtomicLong(0L);
    public final AtomicReference<String> referrer = new AtomicReference<>(null);

    public boolean isSessionExpired(long now) {
        return now - lastActivity.get() > SESSION_TIMEOUT_MILLIS;
    }
}
