// Stand-in for Firebase Performance's metrics.Counter: a named count.
package perfcounters;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterValue {
    public final String name;
    public final AtomicLong count = new AtomicLong(0);

    public CounterValue(String name) {
        this.name = name;
    }
}
