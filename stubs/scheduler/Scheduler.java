// Stand-in for a library scheduler singleton, handed to throttle.Throttler.
package scheduler;

public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();

    private Scheduler() {
    }
}
