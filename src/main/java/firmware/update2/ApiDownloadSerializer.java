/*
 * Converts ApiDownload to and from an encoder's structure format as three nullable elements:
 * deltaUrl, fileSize and md5sum at indexes 0, 1 and 2. The descriptor is built once at class load
 * and fixes those indexes. childSerializers lists the element serializers in the same order. Both
 * deserialize and serialize rely on index i matching bit 1 << i of the seenMask passed to
 * ApiDownload's constructor. Reordering the addElement calls without changing every index and bit
 * would put values into the wrong fields.
 */
package firmware.update2;

import com.google.android.gms.internal.measurement.e5_2;

import decoding.InputDecoder;
import decoding.StructureDecoder;
import descriptors.Descriptor;
import encoding.OutputEncoder;
import generated.GeneratedDescriptor;
import generated.LongValueSerializer;
import generated.ModelSerializer;
import generated.StringValueSerializer;
import serial.Serializer;
import serial.UnknownIndexException;

public final class ApiDownloadSerializer implements ModelSerializer {
    /**
     * INSTANCE is initialised before the static block runs, so the descriptor is handed a non-null
     * owner.
     */
    public static final ApiDownloadSerializer INSTANCE = new ApiDownloadSerializer();
    private static final Descriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.common.network.entities.ApiFirmwareResponse.ApiDownload", INSTANCE, 3);
        generated.addElement("deltaUrl", true);
        generated.addElement("fileSize", true);
        generated.addElement("md5sum", true);
        descriptor = generated;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The entries must follow element indexes 0, 1, 2, giving the string, long and string
        // serializers in that order.
        return new Serializer[]{e5_2.nullable(stringSerializer), e5_2.nullable(LongValueSerializer.INSTANCE), e5_2.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        Descriptor desc = descriptor;
        // Every element must be read between beginStructure and the endStructure call that follows
        // the loop.
        StructureDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        Object deltaUrl = null;
        int seenMask = 0;
        Object fileSize = null;
        Object md5sum = null;
        // An index of -1 marks the end of the structure.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If an index repeats, the element is decoded again with the current value passed
                // as the last argument, and the returned value replaces it. Setting the same bit
                // twice leaves the mask unchanged.
                deltaUrl = structure.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, deltaUrl);
                seenMask |= 1;
            } else if (index == 1) {
                fileSize = structure.decodeNullableElement(desc, 1, LongValueSerializer.INSTANCE, fileSize);
                seenMask |= 2;
            } else if (index == 2) {
                md5sum = structure.decodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, md5sum);
                seenMask |= 4;
            } else {
                // Any other index, including negatives other than -1, stops decoding with
                // UnknownIndexException.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(desc);
        // Elements that never arrived leave their bit clear, so the constructor stores null for
        // them. If only md5sum arrived, the mask is 4.
        return new ApiDownload(seenMask, (String) deltaUrl, (Long) fileSize, (String) md5sum);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiDownload download = (ApiDownload) value;
        String md5sum = download.md5sum;
        Long fileSize = download.fileSize;
        String deltaUrl = download.deltaUrl;
        Descriptor desc = descriptor;
        OutputEncoder output = encoder.beginStructure(desc);
        // A null field is written only when the encoder asks for defaults. When it is skipped,
        // decoding that output leaves the bit clear and gives null again, so the object
        // round-trips equal.
        if (output.shouldEncodeElementDefault(desc, 0) || deltaUrl != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, deltaUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || fileSize != null) {
            output.encodeNullableElement(desc, 1, LongValueSerializer.INSTANCE, fileSize);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || md5sum != null) {
            output.encodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, md5sum);
        }
        output.endStructure(desc);
    }
}
