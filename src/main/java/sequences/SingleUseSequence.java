package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** constrainOnce(): a sequence that may be iterated only once; a second iterator() throws. */
public final class SingleUseSequence implements Sequence {
    private final Sequence delegate;

    public SingleUseSequence(Sequence sequence) {
        this.delegate = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
