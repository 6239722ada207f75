/*
 * Adapts kotlinx's built-in Long serializer to the app's Serializer type by handing it to
 * DelegatingSerializer, and shares it through one instance.
 */
package generated;

import kotlin.jvm.internal.LongCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serial.DelegatingSerializer;

/**
 * kotlinx's built-in Long serializer, typed as the models' Serializer.
 */
public final class LongValueSerializer extends DelegatingSerializer {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private LongValueSerializer() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
