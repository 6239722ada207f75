// Stand-in for AndroidX collection's MutableScatterMap as used by Compose's multimap: open key/value arrays.
package collection;

import java.util.Arrays;
import java.util.Objects;

public final class ArrayMap {
    public Object[] keys;
    public Object[] values;
    private int size;

    public ArrayMap(int capacity) {
        int initial = Math.max(capacity, 1);
        keys = new Object[initial];
        values = new Object[initial];
    }

    /**
     * Index of key when present. When absent, a slot is reserved and counted, and ~index is
     * returned; the caller writes keys[index] and values[index].
     */
    public int findKeyIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        return ~(size++);
    }

    public int getSize() {
        return size;
    }
}
