// Stand-in for AndroidX collection's ArrayMap: a map presized to a capacity.
package collections;

import java.util.HashMap;

public final class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 0));
    }
}
