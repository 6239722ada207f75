package nb;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** An int range built as {@code from until until}; iterates with {@link c_2}. */
public final class b implements Iterable<Integer> {
    private final IntRange range;

    public b(int from, int until) {
        this.range = RangesKt.until(from, until);
    }

    @Override
    public c_2 iterator() {
        return new c_2(range.iterator());
    }
}
