// Stand-in for Crashlytics' RolloutAssignment JSON encoder holder. The encoder is not used by the
// tree, so it holds no configuration.
package rollouts;

import app.tasks.MultiTypeHolder;

public final class Rollouts {
    public static final MultiTypeHolder jsonEncoder = new MultiTypeHolder((Object) null);
}
