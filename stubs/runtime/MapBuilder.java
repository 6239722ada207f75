// Stand-in for AndroidX Compose runtime's Pending: the key entries waiting to be grouped.
package runtime;

import java.util.ArrayList;

public final class MapBuilder {
    /** The MapEntry items, in order. */
    public final ArrayList entries;

    public MapBuilder(ArrayList entries) {
        this.entries = entries;
    }
}
