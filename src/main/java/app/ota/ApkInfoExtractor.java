package app.ota;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.logging.LogKt;

import java.io.File;
import java.util.Objects;

public final class ApkInfoExtractor {
    public final Context context;

    public ApkInfoExtractor(Context context) {
        this.context = context;
    }

    // Extract package info from downloaded APK file
    public final ApkInfo extract(final String path) {

        // Convert file:// URI to actual file path
        File apkFile;

        try {

            if (path.startsWith("file://")) {

                final String filePath = Uri.parse(path).getPath();

                apkFile = filePath != null ? new File(filePath) : null;

            } else {

                apkFile = new File(path);

            }

        } catch (final Exception e) {

            apkFile = null;

        }

        if (apkFile == null || !apkFile.exists()) {

            LogKt.log(6, this, "Cannot extract APK info: file not found at ".concat(path), "ApkInfoExtractor");

            return null;

        } else {

            try {

                // GET_META_DATA also asks for manifest meta-data, but only the package name and
                // the two version fields are read below.
                final PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_META_DATA);

                if (info == null) {

                    LogKt.log(6, this, "Failed to extract package info from APK: ".concat(path), "ApkInfoExtractor");

                    return null;

                } else {

                    // A missing package name throws here, and the catch below turns that into a
                    // null return.
                    final String name = Objects.requireNonNull(info.packageName);

                    // Reads the 64-bit version code, which holds the major version in its upper
                    // bits.
                    final long version = info.getLongVersionCode();

                    String versionName = info.versionName;

                    // A missing version name becomes an empty string, so an ApkInfo built here
                    // never has a null versionName.
                    if (versionName == null) versionName = "";

                    ApkInfo apk = new ApkInfo(version, name, versionName);

                    LogKt.log(6, this, "Extracted APK info: " + name + " v" + version + " (" + versionName + ")", "ApkInfoExtractor");

                    return apk;

                }

            } catch (final Exception e) {

                LogKt.log(6, this, "Error extracting APK info: " + e.getMessage(), "ApkInfoExtractor");

                return null;

            }

        }

    }

}
