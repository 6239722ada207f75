package nb;

import kotlin.collections.IntIterator;

/** The iterator of {@link b}: hands out the range's ints in order. */
public final class c_2 extends IntIterator {
    private final IntIterator delegate;

    c_2(IntIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public int nextInt() {
        return delegate.nextInt();
    }
}
