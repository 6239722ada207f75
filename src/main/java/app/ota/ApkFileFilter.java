/*
 * Accepts a path only when it is a regular file whose extension is apk in any letter case, so
 * directories are always rejected.
 */
package app.ota;

import java.io.File;
import java.io.FileFilter;
import kotlin.io.FilesKt;

// Filter for APK files
public final class ApkFileFilter implements FileFilter {
    @Override
    public final boolean accept(final File file) {
        return file.isFile() && FilesKt.getExtension(file).equalsIgnoreCase("apk");
    }

}
