/*
 * Holds the identifying data for a firmware request: a version, a model and a device UUID, all
 * nullable. Callers can build it directly with the three-argument constructor, while the
 * serializer uses the mask constructor after decoding. equals, hashCode and toString treat the
 * fields in the order version, model, uuid.
 */
package firmware.update2;

import kotlin.jvm.internal.Intrinsics;
import serial.SerializableModel;

@SerializableModel
public final class ApiFirmwareRequest {
    public static final ApiFirmwareRequestCompanion Companion = new ApiFirmwareRequestCompanion();
    public final String uuid;
    public final String model;
    public final String version;

    // Each bit of seenMask marks a property that was present when decoding.
    public ApiFirmwareRequest(int seenMask, String version, String model, String uuid) {
        // Bit 0 is version, bit 1 is model and bit 2 is uuid. A clear bit stores null regardless
        // of the argument, so a mask of 3 drops uuid. The parameters come in version, model, uuid
        // order, not the order the fields are declared.
        if ((seenMask & 1) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
        if ((seenMask & 2) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }
        if ((seenMask & 4) == 0) {
            this.uuid = null;
        } else {
            this.uuid = uuid;
        }
    }

    /**
     * Stores each argument exactly as given, nulls included, with no mask involved.
     */
    public ApiFirmwareRequest(String version, String model, String uuid) {
        this.version = version;
        this.model = model;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiFirmwareRequest)) {
            return false;
        }
        ApiFirmwareRequest other = (ApiFirmwareRequest) obj;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, other.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String version = this.version;
        int uuidHash = 0;
        // The result is ((version*31) + model)*31 + uuid, with each null counting as 0. If all
        // three fields are null the hash is 0, and the int arithmetic wraps silently on overflow.
        int versionPart = (version == null ? 0 : version.hashCode()) * 31;
        String model = this.model;
        int modelPart = (versionPart + (model == null ? 0 : model.hashCode())) * 31;
        String uuid = this.uuid;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        return modelPart + uuidHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ApiFirmwareRequest(version=");
        sb.append(this.version);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(")");
        return sb.toString();
    }
}
