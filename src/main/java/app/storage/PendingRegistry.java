/*
 * Holds one static insertion-ordered set, created at class load and reachable by any code.
 */
package app.storage;

import java.util.LinkedHashSet;

public abstract class PendingRegistry {
    public static final LinkedHashSet pendingSet;

    static {
        pendingSet = new LinkedHashSet();
    }
}
