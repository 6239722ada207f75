package model;

import java.util.Objects;

/**
 * One app as the OTA list names it: package, version code and name, and the APK's download URL.
 * Built from an api/ota entry for a download, or from an APK file (url null) when scanning.
 */
public final class AppInfo {
    public final String packageName;
    public final long versionCode;
    public final String versionName;
    public final String url;

    public AppInfo(String packageName, long versionCode, String versionName, String url) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) o;
        return versionCode == other.versionCode && Objects.equals(packageName, other.packageName)
                && Objects.equals(versionName, other.versionName) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, versionCode, versionName, url);
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + packageName + ", versionCode=" + versionCode + ", versionName=" + versionName + ", url=" + url + ')';
    }
}
