// Stand-in (plain, origin not decidable): a map with a kind.
package cache;

import java.util.LinkedHashMap;

public final class Cache extends LinkedHashMap {

    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
