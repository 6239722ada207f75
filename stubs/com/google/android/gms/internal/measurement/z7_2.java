// Stand-in for a Play services measurement flag-group holder: supplier gives the a8_2 group.
package com.google.android.gms.internal.measurement;

public final class z7_2 {
    public static final MemoizingSupplier supplier = new MemoizingSupplier(new GroupSupplier(new a8_2()));
}
