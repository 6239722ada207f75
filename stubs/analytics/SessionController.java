// Stand-in for Play services measurement's session controller component; the thread and
// initialization checks of the real SDK are no-ops here.
package analytics;

public final class SessionController extends RuntimeComponent {
    public SessionController(Object runtime) {
        super(runtime);
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
