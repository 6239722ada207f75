// Stand-in (plain, origin not decidable): a map; the kind argument selects nothing.
package cache;

import java.util.LinkedHashMap;

public final class Cache extends LinkedHashMap {

    public Cache(int kind) {
    }
}
