// Stand-in for Play services' Phenotype flag: without a Phenotype server, b() is the default.
package com.google.android.gms.internal.measurement;

public final class FlagValue {
    public final String name;
    public final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
