// Stand-in for Play services measurement's log bridge component.
package analytics;

public final class LogBridge extends RuntimeComponent {
    public LogBridge(Object runtime) {
        super(runtime);
    }
}
