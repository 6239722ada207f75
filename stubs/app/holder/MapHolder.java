// Stand-in for Compose runtime's retained-values store (ManagedValuesStore): values kept while in composition.
package app.holder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MapHolder {

    /** Set when the store is disposed. */
    public boolean closed;

    /** Set while the store is in a composition. */
    public boolean entered;

    private final Map<Object, Object> values = new HashMap<>();

    private final Set<Object> exited = new HashSet<>();

    /** Drops the values that left the composition. */
    public void prepare() {
        for (Object key : exited) {
            values.remove(key);
        }
        exited.clear();
    }
}
