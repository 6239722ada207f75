// Stand-in for Play services' instance supplier: instance is the flag group.
package com.google.android.gms.internal.measurement;

public final class GroupSupplier {
    public final Object instance;

    public GroupSupplier(Object k) {
        this.instance = k;
    }
}
