// Stand-in for Play services' memoizing supplier of a flag group: delegate is the inner supplier.
package com.google.android.gms.internal.measurement;

public final class MemoizingSupplier {
    public final GroupSupplier delegate;

    public MemoizingSupplier(GroupSupplier k) {
        this.delegate = k;
    }

    public Object get() {
        return delegate.instance;
    }
}
