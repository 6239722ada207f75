// Stand-in for a library throttler state: keeps the scheduler it was built with.
package throttle;

import scheduler.Scheduler;

public final class Throttler {
    public final Scheduler scheduler;

    public Throttler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
