/*
 * Accepts APK files, matched by extension in any letter case, whose package name, read through
 * PendingInstaller.extractPackageInfo, equals the target AppInfo's package name. Directories and
 * files without the extension are rejected without being parsed.
 */
package app.ota;

import java.io.File;
import java.io.FileFilter;

import model.AppInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;

// Accepts APK files whose package name matches the target
public final class PackageMatchFilter implements FileFilter {
    public final PendingInstaller owner;
    public final AppInfo target;

    public PackageMatchFilter(PendingInstaller owner, AppInfo target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final boolean accept(final File file) {
        if (file.isFile() && FilesKt.getExtension(file).equalsIgnoreCase("apk")) {

            final AppInfo result = owner.extractPackageInfo(file);

            // When a file can't be read, null is compared with the target name, so the file is
            // rejected unless target.packageName is itself null.
            return Intrinsics.areEqual(result != null ? result.packageName : null, target.packageName);

        } else {

            return false;

        }
    }
}
