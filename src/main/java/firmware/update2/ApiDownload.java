/*
 * Holds the optional download details of a firmware response: a delta URL, a file size and an MD5
 * checksum, any of which may be null. ApiDownloadSerializer builds it through the mask constructor
 * after decoding. equals, hashCode and toString all walk the three fields in the same order:
 * deltaUrl, fileSize, md5sum.
 */
package firmware.update2;

import kotlin.jvm.internal.Intrinsics;
import serial.SerializableModel;

@SerializableModel
public final class ApiDownload {
    public static final ApiDownloadCompanion Companion = new ApiDownloadCompanion();
    public final String deltaUrl;
    public final Long fileSize;
    public final String md5sum;

    // Each bit of seenMask marks a property that was present when decoding.
    public ApiDownload(int seenMask, String deltaUrl, Long fileSize, String md5sum) {
        // Bit 0 is deltaUrl, bit 1 is fileSize and bit 2 is md5sum. A field whose bit is clear is
        // stored as null whatever its argument holds, so a mask of 5 keeps deltaUrl and md5sum and
        // leaves fileSize null.
        if ((seenMask & 1) == 0) {
            this.deltaUrl = null;
        } else {
            this.deltaUrl = deltaUrl;
        }
        if ((seenMask & 2) == 0) {
            this.fileSize = null;
        } else {
            this.fileSize = fileSize;
        }
        if ((seenMask & 4) == 0) {
            this.md5sum = null;
        } else {
            this.md5sum = md5sum;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiDownload)) {
            return false;
        }
        ApiDownload other = (ApiDownload) obj;
        // Intrinsics.areEqual compares null-safely, so two instances whose matching fields are
        // both null still count as equal.
        if (!Intrinsics.areEqual(this.deltaUrl, other.deltaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, other.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5sum, other.md5sum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String deltaUrl = this.deltaUrl;
        int md5sumHash = 0;
        // Each field's hash, or 0 for null, is folded in as running*31 + hash. With only fileSize
        // = 5L set, the result is (0*31 + 5)*31 + 0 = 155.
        int deltaUrlPart = (deltaUrl == null ? 0 : deltaUrl.hashCode()) * 31;
        Long fileSize = this.fileSize;
        int fileSizePart = (deltaUrlPart + (fileSize == null ? 0 : fileSize.hashCode())) * 31;
        String md5sum = this.md5sum;
        if (md5sum != null) {
            md5sumHash = md5sum.hashCode();
        }
        return fileSizePart + md5sumHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiDownload(deltaUrl=");
        sb.append(this.deltaUrl);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", md5sum=");
        sb.append(this.md5sum);
        sb.append(")");
        return sb.toString();
    }
}
