// Stand-in for a Play services measurement flag-group holder: supplier gives the c8_2 group.
package com.google.android.gms.internal.measurement;

public final class b8_2 {
    public static final MemoizingSupplier supplier = new MemoizingSupplier(new GroupSupplier(new c8_2()));
}
