package collections;

import java.util.AbstractList;

/**
 * Base of read-only lists that implement size and get themselves. Kotlin's AbstractList has a final
 * size(), so this rests on java.util.AbstractList; the int argument is not used.
 */
public abstract class AbstractListBase<E> extends AbstractList<E> {
    protected AbstractListBase(int unused) {
    }
}
