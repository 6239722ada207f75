package generated;

import decoding.InputDecoder;

import encoding.OutputEncoder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import serial.Serializer;

/**
 * A generated-style model serializer. The models' serializers read and write through the app's
 * decoder and encoder wrappers; the kotlinx entry points hand on to them.
 */
public interface ModelSerializer extends GeneratedSerializer<Object>, Serializer {
    Object deserialize(InputDecoder decoder);

    void serialize(OutputEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new InputDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new OutputEncoder(encoder), value);
    }
}
