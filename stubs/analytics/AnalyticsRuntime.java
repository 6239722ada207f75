// Stand-in for Play services measurement's runtime (zzib): holds the components; a component
// that was not created fails its check.
package analytics;

import java.time.Clock;

public final class AnalyticsRuntime {
    public final Clock clock = Clock.systemUTC();
    public AnalyticsStore store = new AnalyticsStore();
    public AnalyticsLog log = new AnalyticsLog();
    public EventRecorder recorder = new EventRecorder(this);
    private boolean enabled = true;
    private final SessionHelper sessionHelper = new SessionHelper(this);

    public boolean isEnabled() {
        return enabled;
    }

    public SessionHelper sessionHelper() {
        return sessionHelper;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkStore(AnalyticsStore store) {
        check(store);
    }

    public static void checkLog(AnalyticsLog log) {
        check(log);
    }

    public static void checkRecorder(EventRecorder recorder) {
        check(recorder);
    }
}
