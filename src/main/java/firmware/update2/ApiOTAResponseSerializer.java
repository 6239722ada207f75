/*
 * Converts ApiOTAResponse to and from an encoder's structure format as four nullable elements:
 * appLink, appVersion, versionCode and packageName at indexes 0 to 3. The static descriptor fixes
 * those indexes, and childSerializers gives their serializers in the same order: three strings and
 * one long at index 2. deserialize records each decoded index i as bit 1 << i for ApiOTAResponse's
 * mask constructor. serialize writes the fields back under the same indexes. Any change to the
 * element order must be matched in the descriptor, the child list, both methods and the
 * constructor bits.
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

public final class ApiOTAResponseSerializer implements ModelSerializer {
    /**
     * INSTANCE is declared before the static block, so it already exists when the descriptor is
     * created with it.
     */
    public static final ApiOTAResponseSerializer INSTANCE = new ApiOTAResponseSerializer();
    private static final Descriptor descriptor;

    static {
        // The element count of 4 must match the four addElement calls that follow.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.common.network.entities.ApiOTAResponse", INSTANCE, 4);
        generated.addElement("appLink", true);
        generated.addElement("appVersion", true);
        generated.addElement("versionCode", true);
        generated.addElement("packageName", true);
        descriptor = generated;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Index 2 is the only long element, and the other three share the string serializer.
        return new Serializer[]{e5_2.nullable(stringSerializer), e5_2.nullable(stringSerializer), e5_2.nullable(LongValueSerializer.INSTANCE), e5_2.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        Descriptor desc = descriptor;
        // Every element read happens between beginStructure and the endStructure call after the
        // loop.
        StructureDecoder structure = decoder.beginStructure(desc);
        boolean reading = true;
        int seenMask = 0;
        String appLink = null;
        String appVersion = null;
        Object versionCode = null;
        String packageName = null;
        // An index of -1 marks the end of the structure.
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If an index repeats, the element is decoded again with the current value passed
                // in, and the returned value is kept. The bit is already set, so the mask does not
                // change.
                appLink = (String) structure.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, appLink);
                seenMask |= 1;
            } else if (index == 1) {
                appVersion = (String) structure.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, appVersion);
                seenMask |= 2;
            } else if (index == 2) {
                // versionCode stays typed as Object here and is cast to Long only when the result
                // is built.
                versionCode = structure.decodeNullableElement(desc, 2, LongValueSerializer.INSTANCE, versionCode);
                seenMask |= 4;
            } else if (index == 3) {
                packageName = (String) structure.decodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, packageName);
                seenMask |= 8;
            } else {
                // Any index outside -1 and 0 to 3 stops decoding with UnknownIndexException.
                throw new UnknownIndexException(index);
            }
        }
        structure.endStructure(desc);
        // Absent elements leave their bit clear and become null. A payload holding only appLink
        // and versionCode gives a mask of 5.
        return new ApiOTAResponse(seenMask, appLink, appVersion, (Long) versionCode, packageName);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        ApiOTAResponse response = (ApiOTAResponse) value;
        String packageName = response.packageName;
        Long versionCode = response.versionCode;
        String appVersion = response.appVersion;
        String appLink = response.appLink;
        Descriptor desc = descriptor;
        OutputEncoder output = encoder.beginStructure(desc);
        // Null fields are skipped unless the encoder asks for defaults, and decoding restores
        // skipped fields as null because their bits stay clear.
        if (output.shouldEncodeElementDefault(desc, 0) || appLink != null) {
            output.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, appLink);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || appVersion != null) {
            output.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, appVersion);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || versionCode != null) {
            output.encodeNullableElement(desc, 2, LongValueSerializer.INSTANCE, versionCode);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || packageName != null) {
            output.encodeNullableElement(desc, 3, StringValueSerializer.INSTANCE, packageName);
        }
        output.endStructure(desc);
    }
}
