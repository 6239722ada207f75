package ya;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/** emptyList(): the shared empty, read-only list in {@code k}. */
public final class r_2 extends AbstractList implements RandomAccess, Serializable {
    public static final r_2 k = new r_2();

    private r_2() {
    }

    @Override
    public Object get(int index) {
        return CollectionsKt.emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
