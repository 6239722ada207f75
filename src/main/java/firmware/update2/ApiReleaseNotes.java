/*
 * Holds release notes for a firmware version: content text, a publish date, a version and a model,
 * all as nullable strings. ApiReleaseNotesSerializer builds it through the mask constructor, and
 * ApiFirmwareResponse holds it as a nested value. equals, hashCode and toString treat the fields
 * in the order content, publishDate, version, model.
 */
package firmware.update2;

import kotlin.jvm.internal.Intrinsics;
import serial.SerializableModel;

@SerializableModel
public final class ApiReleaseNotes {
    public static final ApiReleaseNotesCompanion Companion = new ApiReleaseNotesCompanion();
    public final String content;
    public final String model;
    public final String publishDate;
    public final String version;

    // Each bit of seenMask marks a property that was present when decoding.
    public ApiReleaseNotes(int seenMask, String content, String publishDate, String version, String model) {
        // Bit 0 is content, bit 1 publishDate, bit 2 version and bit 3 model. A clear bit stores
        // null regardless of the argument, so a mask of 7 leaves model null.
        if ((seenMask & 1) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seenMask & 2) == 0) {
            this.publishDate = null;
        } else {
            this.publishDate = publishDate;
        }
        if ((seenMask & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenMask & 8) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiReleaseNotes)) {
            return false;
        }
        ApiReleaseNotes other = (ApiReleaseNotes) obj;
        // Each field is compared null-safely, and the method returns false at the first mismatch.
        // The result feeds ApiFirmwareResponse.equals.
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishDate, other.publishDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String content = this.content;
        int modelHash = 0;
        // The fields are folded as running*31 + hash, with null counting as 0, so all four null
        // gives 0. With only model set, the result is just model's own hash, because nothing is
        // multiplied after it.
        int contentPart = (content == null ? 0 : content.hashCode()) * 31;
        String publishDate = this.publishDate;
        int publishDatePart = (contentPart + (publishDate == null ? 0 : publishDate.hashCode())) * 31;
        String version = this.version;
        int versionPart = (publishDatePart + (version == null ? 0 : version.hashCode())) * 31;
        String model = this.model;
        if (model != null) {
            modelHash = model.hashCode();
        }
        // The int arithmetic wraps on overflow, so the result may be negative. It also feeds
        // ApiFirmwareResponse.hashCode.
        return versionPart + modelHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiReleaseNotes(content=");
        sb.append(this.content);
        sb.append(", publishDate=");
        sb.append(this.publishDate);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(")");
        return sb.toString();
    }
}
