// Stand-in for Compose runtime's GlobalSnapshotManager: whether an apply notification is already queued.
package firmware;

import java.util.concurrent.atomic.AtomicBoolean;

public final class m1_2 {

    /** Set when a notification is queued; cleared by the loop that sends it. */
    public static final AtomicBoolean notificationQueued = new AtomicBoolean(false);

    private m1_2() {
    }
}
