package iteration;

import java.util.Enumeration;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/** Enumeration.iterator(). */
public final class EnumerationIterator implements Iterator {
    private final Iterator delegate;

    public EnumerationIterator(Enumeration enumeration) {
        this.delegate = CollectionsKt.iterator(enumeration);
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
