/*
 * Value object for the package name, version code and version name read from an APK archive, with
 * equality, hashing and text form all built from those three fields.
 */
package app.ota;

public final class ApkInfo {
    public final String packageName;
    public final long versionCode;
    public final String versionName;

    /**
     * versionCode comes first among the arguments, unlike the field order.
     */
    public ApkInfo(long versionCode, String packageName, String versionName) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        } else if (!(o instanceof ApkInfo)) {

            return false;

        } else {

            ApkInfo other = (ApkInfo)o;

            return this.packageName.equals(other.packageName) && this.versionCode == other.versionCode && this.versionName.equals(other.versionName);

        }

    }

    @Override
    public final int hashCode() {

        // Computes (packageName hash * 31 + versionCode hash) * 31 + versionName hash, so two
        // values that are equal by equals get the same hash.
        return versionName.hashCode() + (31 * packageName.hashCode() + Long.hashCode(versionCode)) * 31;

    }

    @Override
    public final String toString() {

        return "ApkInfo(packageName=" + packageName + ", versionCode=" + versionCode + ", versionName=" + versionName + ")";

    }

}
