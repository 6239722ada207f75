// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: remote and local versions of
// a dynamite module.
package z6;

import android.content.Context;

public interface b {
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

    int getLocalVersion(Context context, String moduleId);
}
