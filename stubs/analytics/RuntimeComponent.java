// Stand-in for Play services measurement's component base: a part of the analytics runtime.
package analytics;

public abstract class RuntimeComponent {
    /**
     * The AnalyticsRuntime this component belongs to.
     */
    public final Object runtime;

    public RuntimeComponent(Object runtime) {
        this.runtime = runtime;
    }
}
