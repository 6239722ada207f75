/*
 * Converts ApiReleaseNotes to and from an encoder's structure format as four nullable string
 * elements: content, publishDate, version and model at indexes 0 to 3. The static descriptor fixes
 * those indexes, and childSerializers repeats them in order. ApiFirmwareResponseSerializer calls
 * this serializer for its element 0, so these reads and writes happen inside the outer response's
 * structure. deserialize turns each index i into bit 1 << i for ApiReleaseNotes' mask constructor.
 * Any reorder must be applied to the descriptor, both methods and the constructor bits together.
 */
package firmware.update2;

import com.google.android.gms.internal.measurement.e5_2;

import decoding.InputDecoder;
import decoding.StructureDecoder;
import descriptors.Descriptor;
import encoding.OutputEncoder;
import generated.GeneratedDescriptor;
import generated.ModelSerializer;
import generated.StringValueSerializer;
import serial.Serializer;
import serial.UnknownIndexException;

public final class ApiReleaseNotesSerializer implements ModelSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * created with it.
     */
    public static final ApiReleaseNotesSerializer INSTANCE = new ApiReleaseNotesSerializer();
    private static final Descriptor descriptor;

    static {
        // The element count of 4 must equal the number of addElement calls below.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.common.network.entities.ApiFirmwareResponse.ApiReleaseNotes", INSTANCE, 4);
        generated.addElement("content", true);
        generated.addElement("publishDate", true);
        generated.addElement("version", true);
        generated.addElement("model", true);
        descriptor = generated;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // There is one string entry for each of the four element indexes.
        return new Serializer[]{e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        Descriptor desc = descriptor;
        // Reads are valid only between beginStructure and the endStructure call after the loop.
        // When nested, this structure begins and ends inside the outer response's structure.
        StructureDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        int seenMask = 0;
        String content = null;
        String publishDate = null;
        String version = null;
        String model = null;
        // An index of -1 marks the end of the structure.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If an index repeats, the element is decoded again with the current value passed
                // in, and the returned value replaces it. The mask does not change because the bit
                // is already set.
                content = (String) structure.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, content);
                seenMask |= 1;
            } else if (index == 1) {
                publishDate = (String) structure.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, publishDate);
                seenMask |= 2;
            } else if (index == 2) {
                version = (String) structure.decodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, version);
                seenMask |= 4;
            } else if (index == 3) {
                model = (String) structure.decodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, model);
                seenMask |= 8;
            } else {
                // Any index outside -1 and 0 to 3 aborts decoding with UnknownIndexException,
                // which also ends decoding of the outer response.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(desc);
        // Missing elements keep their bit clear and become null. For example, content plus version
        // gives a mask of 5, leaving publishDate and model null.
        return new ApiReleaseNotes(seenMask, content, publishDate, version, model);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiReleaseNotes notes = (ApiReleaseNotes) value;
        String model = notes.model;
        String version = notes.version;
        String publishDate = notes.publishDate;
        String content = notes.content;
        Descriptor desc = descriptor;
        OutputEncoder output = encoder.beginStructure(desc);
        // A null field is written only when the encoder asks for defaults. Otherwise it is left
        // out, and decoding gives null again because its bit stays clear.
        if (output.shouldEncodeElementDefault(desc, 0) || content != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, content);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || publishDate != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, publishDate);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || version != null) {
            output.encodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, version);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || model != null) {
            output.encodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, model);
        }
        output.endStructure(desc);
    }
}
