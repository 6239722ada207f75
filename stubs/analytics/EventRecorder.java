// Stand-in for Play services measurement's event recorder: events and user properties are only
// logged (tag "FA"), nothing is uploaded.
package analytics;

import android.os.Bundle;

public final class EventRecorder extends RuntimeComponent {
    public EventRecorder(Object runtime) {
        super(runtime);
    }

    private LogChannel channel() {
        return ((AnalyticsRuntime) runtime).log.verbose;
    }

    public void recordEventNow(String origin, String name, Bundle params, boolean flag1, boolean flag2, long timestampMillis) {
        channel().logTriple("Logging event", origin, name, params);
    }

    public void setUserProperty(long timestampMillis, Object value, String origin, String name) {
        channel().logTriple("Setting user property", origin, name, value);
    }

    public void recordEvent(long timestampMillis, Bundle params, String origin, String name) {
        channel().logTriple("Logging event", origin, name, params);
    }
}
