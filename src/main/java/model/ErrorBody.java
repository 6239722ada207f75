/*
 * Maps an API error body to and from JSON with a hand-written kotlinx serializer. The companion
 * gives the singleton serializer, whose descriptor names one optional element, "message". Decoding
 * reads elements by index until the end of the object. Encoding writes the one field when it has a
 * value.
 */
package model;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The JSON body of a failed API call: {"message": String?}.
 */
public final class ErrorBody {
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    public final String message;

    public ErrorBody(String message) {
        this.message = message;
    }

    public static final class ErrorBodyCompanion {
        public final KSerializer<ErrorBody> serializer() {
            return ErrorBodySerializer.INSTANCE;
        }
    }

    public static final class ErrorBodySerializer implements KSerializer<ErrorBody> {
        /**
         * Declared before INSTANCE because static fields initialise in text order and building
         * INSTANCE's descriptor reads STRING; if the two were swapped, STRING would still be null
         * at that point.
         */
        private static final KSerializer<String> STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        public static final ErrorBodySerializer INSTANCE = new ErrorBodySerializer();
        private final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("model.ErrorBody", new SerialDescriptor[0], builder -> {
            // The final true marks the element optional, so a body without "message" still
            // decodes, with message null.
            builder.element("message", STRING.getDescriptor(), Collections.emptyList(), true);
            return Unit.INSTANCE;
        });

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ErrorBody deserialize(Decoder decoder) {
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            String message = null;
            while (true) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // Each read is assigned to message, so a repeated key leaves the last value
                    // read.
                    message = structure.decodeNullableSerializableElement(descriptor, 0, STRING, message);
                } else {
                    // Only index 0 exists in the descriptor, so any other index is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(descriptor);
            return new ErrorBody(message);
        }

        @Override
        public void serialize(Encoder encoder, ErrorBody value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The field is skipped when null unless the format asks for defaults, so
            // ErrorBody(null) with plain Json encodes as {} while ErrorBody("x") gives
            // {"message":"x"}.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 0, STRING, value.message);
            }
            output.endStructure(descriptor);
        }
    }
}
