// Stand-in for Play services measurement's session helper.
package analytics;

public final class SessionHelper extends RuntimeComponent {
    public SessionHelper(Object runtime) {
        super(runtime);
    }

    public void resetSession() {
        ((AnalyticsRuntime) runtime).log.debug.log("Resetting session");
    }
}
