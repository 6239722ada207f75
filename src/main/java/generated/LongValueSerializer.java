package generated;

import kotlin.jvm.internal.LongCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serial.Serializer;

/**
 * kotlinx's built-in Long serializer, typed as the models' Serializer.
 */
public final class LongValueSerializer implements Serializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private final KSerializer<Long> delegate = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);

    private LongValueSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, (Long) value);
    }
}
