package pb;

import java.util.Iterator;

/** The iterator of a flattened sequence ({@link g_2}). */
public final class f_2 implements Iterator {
    private final Iterator delegate;

    public f_2(g_2 sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
