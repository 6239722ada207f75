/*
 * Holds an app update description: a link, a version name, a numeric version code and a package
 * name, all nullable. ApiOTAResponseSerializer builds it through the mask constructor after
 * decoding. equals, hashCode and toString all treat the fields in the order appLink, appVersion,
 * versionCode, packageName, which is also the element order in the serializer.
 */
package firmware.update2;

import kotlin.jvm.internal.Intrinsics;
import serial.SerializableModel;

@SerializableModel
public final class ApiOTAResponse {
    public static final ApiOTAResponseCompanion Companion = new ApiOTAResponseCompanion();
    public final String appLink;
    public final String appVersion;
    public final String packageName;
    public final Long versionCode;

    // Each bit of seenMask marks a property that was present when decoding.
    public ApiOTAResponse(int seenMask, String appLink, String appVersion, Long versionCode, String packageName) {
        // Bit 0 is appLink, bit 1 appVersion, bit 2 versionCode and bit 3 packageName. A clear bit
        // stores null whatever the argument is, so a mask of 12 keeps only versionCode and
        // packageName.
        if ((seenMask & 1) == 0) {
            this.appLink = null;
        } else {
            this.appLink = appLink;
        }
        if ((seenMask & 2) == 0) {
            this.appVersion = null;
        } else {
            this.appVersion = appVersion;
        }
        if ((seenMask & 4) == 0) {
            this.versionCode = null;
        } else {
            this.versionCode = versionCode;
        }
        if ((seenMask & 8) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiOTAResponse)) {
            return false;
        }
        ApiOTAResponse other = (ApiOTAResponse) obj;
        // Each comparison is null-safe. The method returns false at the first field that differs
        // and true only when all four match.
        if (!Intrinsics.areEqual(this.appLink, other.appLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, other.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionCode, other.versionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String appLink = this.appLink;
        int packageNameHash = 0;
        // The fields are folded as running*31 + hash, with null counting as 0. With only
        // versionCode = 7L set, the result is ((0*31 + 0)*31 + 7)*31 + 0 = 217.
        int appLinkPart = (appLink == null ? 0 : appLink.hashCode()) * 31;
        String appVersion = this.appVersion;
        int appVersionPart = (appLinkPart + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        Long versionCode = this.versionCode;
        int versionCodePart = (appVersionPart + (versionCode == null ? 0 : versionCode.hashCode())) * 31;
        String packageName = this.packageName;
        if (packageName != null) {
            packageNameHash = packageName.hashCode();
        }
        // The int arithmetic wraps on overflow, so large string hashes can make the result
        // negative.
        return versionCodePart + packageNameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiOTAResponse(appLink=");
        sb.append(this.appLink);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(")");
        return sb.toString();
    }
}
