package sessions.setup;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

/**
 * Durations handed to the status texts. A kotlin.time.Duration cannot be read back from Java,
 * so the value is given in milliseconds.
 */
public final class Durations {
    private Durations() {
    }

    /** {@code amount} of {@code unit}, in milliseconds. */
    public static long of(int amount, DurationUnit unit) {
        return DurationUnitKt.toTimeUnit(unit).toMillis(amount);
    }
}
