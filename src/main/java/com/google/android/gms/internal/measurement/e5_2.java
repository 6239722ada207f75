package com.google.android.gms.internal.measurement;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import serial.DelegatingSerializer;
import serial.Serializer;

/**
 * Static helpers: nullable serializers and the provides-check.
 */
public final class e5_2 {
    private e5_2() {
    }

    /**
     * The nullable form of serializer (serializer.nullable).
     */
    public static Serializer nullable(KSerializer serializer) {
        return new DelegatingSerializer(BuiltinSerializersKt.getNullable(serializer));
    }

    /**
     * Returns value; a null value is an error of the provider that returned it.
     */
    public static Object checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
