package iterables;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Iterator.asSequence() before its once-only guard: a Sequence over the given iterator (kind 1). */
public final class IteratorSequence implements Sequence {
    private final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
