// Stand-in for a Play services measurement flag-group holder: supplier gives the i7_2 group.
package com.google.android.gms.internal.measurement;

public final class h7_2 {
    public static final MemoizingSupplier supplier = new MemoizingSupplier(new GroupSupplier(new i7_2()));
}
