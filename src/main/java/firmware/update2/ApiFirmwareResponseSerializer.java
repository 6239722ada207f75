/*
 * Converts ApiFirmwareResponse to and from an encoder's structure format as two nullable nested
 * elements. Index 0 holds releaseNotes and index 1 holds downloadInfo. Each nested value is handed
 * to ApiReleaseNotesSerializer or ApiDownloadSerializer, so decoding recurses into their own
 * begin, read loop and end. Index i maps to seenMask bit 1 << i in the response constructor.
 */
package firmware.update2;

import com.google.android.gms.internal.measurement.e5_2;

import decoding.InputDecoder;
import decoding.StructureDecoder;
import descriptors.Descriptor;
import encoding.OutputEncoder;
import generated.GeneratedDescriptor;
import generated.ModelSerializer;
import serial.Serializer;
import serial.UnknownIndexException;

public final class ApiFirmwareResponseSerializer implements ModelSerializer {
    public static final ApiFirmwareResponseSerializer INSTANCE = new ApiFirmwareResponseSerializer();
    private static final Descriptor descriptor;

    static {
        // The element count of 2 must match the number of addElement calls below.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.common.network.entities.ApiFirmwareResponse", INSTANCE, 2);
        generated.addElement("releaseNotes", true);
        // Element 1 carries downloadInfo but is encoded and decoded under the serial name version.
        generated.addElement("version", true);
        descriptor = generated;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the element indexes: the release-notes serializer first, then the
        // download serializer.
        return new Serializer[]{e5_2.nullable(ApiReleaseNotesSerializer.INSTANCE), e5_2.nullable(ApiDownloadSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        Descriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        Object downloadInfo = null;
        int seenMask = 0;
        Object releaseNotes = null;
        // An index of -1 marks the end of the structure.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The nested serializer reads the whole inner structure here. If the index
                // repeats, the previous value is passed in and the returned value replaces it.
                releaseNotes = structure.decodeNullableElement(desc, 0, ApiReleaseNotesSerializer.INSTANCE, releaseNotes);
                seenMask |= 1;
            } else if (index == 1) {
                downloadInfo = structure.decodeNullableElement(desc, 1, ApiDownloadSerializer.INSTANCE, downloadInfo);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with UnknownIndexException.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(desc);
        // An element that was absent leaves its bit clear and ends up null. For example, a payload
        // with only release notes gives a mask of 1.
        return new ApiFirmwareResponse(seenMask, (ApiReleaseNotes) releaseNotes, (ApiDownload) downloadInfo);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiFirmwareResponse response = (ApiFirmwareResponse) value;
        ApiDownload downloadInfo = response.downloadInfo;
        ApiReleaseNotes releaseNotes = response.releaseNotes;
        Descriptor desc = descriptor;
        OutputEncoder output = encoder.beginStructure(desc);
        // A null nested value is skipped unless the encoder asks for defaults. A non-null one is
        // written in full by its own serializer.
        if (output.shouldEncodeElementDefault(desc, 0) || releaseNotes != null) {
            output.encodeNullableElement(desc, 0, ApiReleaseNotesSerializer.INSTANCE, releaseNotes);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || downloadInfo != null) {
            output.encodeNullableElement(desc, 1, ApiDownloadSerializer.INSTANCE, downloadInfo);
        }
        output.endStructure(desc);
    }
}
