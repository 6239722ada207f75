// Stand-in for Play services' Phenotype flag: without a Phenotype server, get() is the default.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    public final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
