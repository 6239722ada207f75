/*
 * Adapts kotlinx's built-in String serializer to the app's Serializer type by handing it to
 * DelegatingSerializer, and shares it through one instance.
 */
package generated;

import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serial.DelegatingSerializer;

/**
 * kotlinx's built-in String serializer, typed as the models' Serializer.
 */
public final class StringValueSerializer extends DelegatingSerializer {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private StringValueSerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
