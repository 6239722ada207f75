package generated;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serial.Serializer;

/**
 * kotlinx's built-in String serializer, typed as the models' Serializer.
 */
public final class StringValueSerializer implements Serializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private final KSerializer<String> delegate = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);

    private StringValueSerializer() {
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
        delegate.serialize(encoder, (String) value);
    }
}
