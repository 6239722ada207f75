package snapshot;

import android.content.Context;

/**
 * The settings snapshot singleton (ComponentFactory kind 15, built by ServiceFactory kind 14 from
 * the application context); also bound as SnapshotSource.
 */
public final class Snapshot implements SnapshotSource {

    public final Context context;

    public Snapshot(Context context) {
        this.context = context;
    }
}
