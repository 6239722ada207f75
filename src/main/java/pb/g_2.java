package pb;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** flatMap(): a sequence of every element of the sequences that transform gives for each element. */
public final class g_2 implements Sequence {
    private final Sequence delegate;

    public g_2(Sequence sequence, Function1 transform) {
        this.delegate = SequencesKt.flatMap(sequence, transform);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
