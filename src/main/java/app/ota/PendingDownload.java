/*
 * Value object for a downloaded APK that has not been installed yet, made of package name, version
 * code and file path. Equality and hashing use all three fields, so the same package and version
 * at another path is a different value.
 */
package app.ota;

public final class PendingDownload {
    public final String packageName;
    public final long versionCode;
    public final String filePath;

    /**
     * versionCode comes first among the arguments, unlike the field order.
     */
    public PendingDownload(long versionCode, String packageName, String filePath) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;

        return o instanceof PendingDownload && this.packageName.equals(((PendingDownload) o).packageName) && this.versionCode == ((PendingDownload) o).versionCode && this.filePath.equals(((PendingDownload) o).filePath);
    }

    @Override
    public final int hashCode() {

        // Uses the same 31-based mix as ApkInfo, with filePath in place of versionName.
        return this.filePath.hashCode() + (31 * this.packageName.hashCode() + Long.hashCode(this.versionCode)) * 31;

    }

    @Override
    public final String toString() {

        return "PendingDownload(packageName=" + this.packageName + ", versionCode=" + this.versionCode + ", filePath=" + this.filePath + ")";

    }

}
