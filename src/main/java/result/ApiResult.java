/*
 * Holds the API's response envelope and the serializer kotlinx uses for it. Companion.serializer
 * takes the payload type's serializer and builds an ApiResultSerializer whose class descriptor
 * lists data at index 0 and message at index 1. Decoding loops over the element indices the
 * decoder reports until DECODE_DONE; encoding writes each field when it is non-null or the format
 * asks for defaults.
 */
package result;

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
 * The API's JSON envelope: the payload in "data" and the server's "message" (set on errors). Both
 * are optional and null when absent.
 */
public final class ApiResult<T> {
    public static final ApiResultCompanion Companion = new ApiResultCompanion();
    public final T data;
    public final String message;

    public ApiResult(T data, String message) {
        this.data = data;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiResult(data=" + data + ", message=" + message + ')';
    }

    /** Looked up by kotlinx.serialization (and so by the Retrofit converter) for ApiResult<T>. */
    public static final class ApiResultCompanion {
        /**
         * The payload serializer comes from the caller, for example a List serializer for
         * ApiResult<List<X>>; its type is erased to Object here.
         */
        public final KSerializer<ApiResult<Object>> serializer(KSerializer<Object> typeSerial0) {
            return new ApiResultSerializer(typeSerial0);
        }
    }

    /** Reads and writes {"data": T?, "message": String?}. */
    public static final class ApiResultSerializer implements KSerializer<ApiResult<Object>> {
        /**
         * One String serializer for message, shared by every instance.
         */
        private static final KSerializer<String> STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
        private final KSerializer<Object> dataSerializer;
        private final SerialDescriptor descriptor;

        public ApiResultSerializer(KSerializer<Object> dataSerializer) {
            this.dataSerializer = dataSerializer;
            this.descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("result.ApiResult", new SerialDescriptor[]{dataSerializer.getDescriptor()}, builder -> {
                // Both elements are marked optional in the descriptor, matching deserialize, which
                // checks no field for presence.
                builder.element("data", dataSerializer.getDescriptor(), Collections.emptyList(), true);
                builder.element("message", STRING.getDescriptor(), Collections.emptyList(), true);
                return Unit.INSTANCE;
            });
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ApiResult<Object> deserialize(Decoder decoder) {
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // Both start at null, so a key missing from the input leaves its field null.
            Object data = null;
            String message = null;
            while (true) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                } else if (index == 0) {
                    // If the key repeats, the later decode replaces the earlier value.
                    data = structure.decodeNullableSerializableElement(descriptor, 0, dataSerializer, data);
                } else if (index == 1) {
                    message = structure.decodeNullableSerializableElement(descriptor, 1, STRING, message);
                } else {
                    // Any other index, such as CompositeDecoder.UNKNOWN_NAME, ends decoding here.
                    throw new UnknownFieldException(index);
                }
            }
            // Called only after DECODE_DONE, so the decoder can finish reading the object.
            structure.endStructure(descriptor);
            return new ApiResult<>(data, message);
        }

        @Override
        public void serialize(Encoder encoder, ApiResult<Object> value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // With default Json settings defaults are not encoded, so ApiResult(null, "bad id")
            // writes {"message":"bad id"} with no data key.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.data != null) {
                output.encodeNullableSerializableElement(descriptor, 0, dataSerializer, value.data);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                output.encodeNullableSerializableElement(descriptor, 1, STRING, value.message);
            }
            output.endStructure(descriptor);
        }
    }
}
