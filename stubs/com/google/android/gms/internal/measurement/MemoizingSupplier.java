// Stand-in for Play services' memoizing supplier of a flag group: k is the inner supplier.
package com.google.android.gms.internal.measurement;

public final class MemoizingSupplier {
    public final GroupSupplier k;

    public MemoizingSupplier(GroupSupplier k) {
        this.k = k;
    }

    public Object get() {
        return k.k;
    }
}
