package collections;

import kotlin.collections.ArraysKt;

/** Array helpers with the index first. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
