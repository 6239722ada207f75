package model;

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
}
