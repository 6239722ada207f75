// Stand-in for Firebase Crashlytics' FileStore: the root directory of its files.
package files;

import android.content.Context;

import java.io.File;

public final class FileStore {
    public final File rootDir;

    public FileStore(Context context) {
        rootDir = new File(context.getFilesDir(), ".crashlytics.v3");
        rootDir.mkdirs();
    }
}
