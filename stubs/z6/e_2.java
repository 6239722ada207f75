// Stand-in for Play services' DynamiteModule version lookups. Play services is not present, so no
// module is found: both versions are 0.
package z6;

import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }
}
