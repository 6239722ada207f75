package com.google.android.gms.internal.measurement;

import jsonlib.JsonCodec;
import jsonlib.JsonSettings;

import kotlin.jvm.functions.Function1;

/**
 * Two roles in one class: the base of the ota.update states (which override only
 * equals, hashCode and toString) and the factory of the JSON codec.
 */
public abstract class j4_2 extends UpdateState {
    public j4_2() {
        super();
    }

    /**
     * Json { configure }: runs configure on fresh settings and builds the codec from them.
     */
    public static JsonCodec json(Function1 configure) {
        JsonSettings settings = new JsonSettings();
        configure.invoke(settings);
        return new JsonCodec(settings);
    }
}
