/*
 * Pairs a firmware response's release notes with its download details, each nullable and each a
 * nested model. ApiFirmwareResponseSerializer builds it through the mask constructor. equals and
 * hashCode delegate to the nested objects' own equals and hashCode, so two responses match only
 * when both nested values match field by field.
 */
package firmware.update2;

import kotlin.jvm.internal.Intrinsics;
import serial.SerializableModel;

@SerializableModel
public final class ApiFirmwareResponse {
    public static final ApiFirmwareResponseCompanion Companion = new ApiFirmwareResponseCompanion();
    public final ApiDownload downloadInfo;
    public final ApiReleaseNotes releaseNotes;

    // Each bit of seenMask marks a property that was present when decoding.
    public ApiFirmwareResponse(int seenMask, ApiReleaseNotes releaseNotes, ApiDownload downloadInfo) {
        // Bit 0 is releaseNotes and bit 1 is downloadInfo. A mask of 1 keeps the release notes and
        // stores null for downloadInfo, whatever was passed.
        if ((seenMask & 1) == 0) {
            this.releaseNotes = null;
        } else {
            this.releaseNotes = releaseNotes;
        }
        if ((seenMask & 2) == 0) {
            this.downloadInfo = null;
        } else {
            this.downloadInfo = downloadInfo;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFirmwareResponse)) {
            return false;
        }
        ApiFirmwareResponse other = (ApiFirmwareResponse) obj;
        // The comparison is null-safe and falls through to ApiReleaseNotes.equals when both values
        // are set.
        if (!Intrinsics.areEqual(this.releaseNotes, other.releaseNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadInfo, other.downloadInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int downloadInfoHash = 0;
        ApiReleaseNotes releaseNotes = this.releaseNotes;
        // The result is releaseNotesHash*31 + downloadInfoHash, with null counting as 0. If only
        // downloadInfo is set, the result equals that download's own hash.
        int releaseNotesPart = (releaseNotes == null ? 0 : releaseNotes.hashCode()) * 31;
        ApiDownload downloadInfo = this.downloadInfo;
        if (downloadInfo != null) {
            downloadInfoHash = downloadInfo.hashCode();
        }
        return releaseNotesPart + downloadInfoHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiFirmwareResponse(releaseNotes=");
        sb.append(this.releaseNotes);
        sb.append(", downloadInfo=");
        sb.append(this.downloadInfo);
        sb.append(")");
        return sb.toString();
    }
}
