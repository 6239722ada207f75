// Stand-in for Play services' instance supplier: k is the flag group instance.
package com.google.android.gms.internal.measurement;

public final class GroupSupplier {
    public final Object k;

    public GroupSupplier(Object k) {
        this.k = k;
    }
}
