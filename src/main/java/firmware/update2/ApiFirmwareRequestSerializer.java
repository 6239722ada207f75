/*
 * Converts ApiFirmwareRequest to and from an encoder's structure format as three nullable string
 * elements: version, model and uuid at indexes 0, 1 and 2. The static descriptor fixes those
 * indexes, and childSerializers repeats the same order. deserialize turns each decoded index i
 * into bit 1 << i of seenMask for the mask constructor. serialize writes the elements back under
 * the same indexes, so the descriptor, both loops and the constructor bits must change together.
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

public final class ApiFirmwareRequestSerializer implements ModelSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when it is passed to the
     * descriptor.
     */
    public static final ApiFirmwareRequestSerializer INSTANCE = new ApiFirmwareRequestSerializer();
    private static final Descriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.common.network.entities.ApiFirmwareRequest", INSTANCE, 3);
        generated.addElement("version", true);
        generated.addElement("model", true);
        // The uuid field is encoded and decoded under the serial name device_uuid, not uuid.
        generated.addElement("device_uuid", true);
        descriptor = generated;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // There is one entry per element index, all wrapping the same string serializer.
        return new Serializer[]{e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        Descriptor desc = descriptor;
        // Elements are read only between beginStructure and the endStructure call after the loop.
        StructureDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        Object version = null;
        int seenMask = 0;
        String model = null;
        String uuid = null;
        // An index of -1 marks the end of the structure.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If an index repeats, it is decoded again with the current value passed in, and
                // the returned value wins. ORing in the same bit again changes nothing.
                version = structure.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, version);
                seenMask |= 1;
            } else if (index == 1) {
                model = (String) structure.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, model);
                seenMask |= 2;
            } else if (index == 2) {
                uuid = (String) structure.decodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, uuid);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 aborts decoding with UnknownIndexException.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(desc);
        // Missing elements keep a clear bit and become null. For example, if only model and uuid
        // arrived, the mask is 6 and version is null.
        return new ApiFirmwareRequest(seenMask, (String) version, model, uuid);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiFirmwareRequest request = (ApiFirmwareRequest) value;
        String uuid = request.uuid;
        String model = request.model;
        String version = request.version;
        Descriptor desc = descriptor;
        OutputEncoder output = encoder.beginStructure(desc);
        // A null field is omitted unless the encoder asks for defaults, and decoding the result
        // restores it as null because its bit stays clear.
        if (output.shouldEncodeElementDefault(desc, 0) || version != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, version);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || model != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, model);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || uuid != null) {
            output.encodeNullableElement(desc, 2, StringValueSerializer.INSTANCE, uuid);
        }
        output.endStructure(desc);
    }
}
