// Stand-in for AndroidX Compose runtime's snapshot globals: the global lock, the apply observers
// and the empty write-observer callback.
package runtime;

import app.api.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotState {
    /** Held while the apply observers run. */
    public static final Object lock = new Object();

    /** The registered apply observers, each a kotlin.jvm.functions.Function1 called with the applied state. */
    public static List<Object> applyObservers = new ArrayList<>();

    /** The callback used when no write observer is set. */
    public static final ComponentFactory emptyCallback = new ComponentFactory(6);

    /** The global snapshot (Compose SnapshotKt's globalSnapshot), as far as its modified set. */
    public static final GlobalSnapshot globalSnapshot = new GlobalSnapshot();

    /** Compose's GlobalSnapshot: the states modified since the last advance; null when none. */
    public static final class GlobalSnapshot {
        public java.util.Set<Object> modified;
    }

    /** advanceGlobalSnapshot: the modified states are taken as applied, so the set starts empty. */
    public static void advanceGlobalSnapshot() {
        synchronized (lock) {
            globalSnapshot.modified = null;
        }
    }

    private SnapshotState() {
    }
}
