// Stand-in for a Play services measurement flag-group holder: supplier gives the s7_2 group.
package com.google.android.gms.internal.measurement;

public final class r7_2 {
    public static final MemoizingSupplier supplier = new MemoizingSupplier(new GroupSupplier(new s7_2()));
}
