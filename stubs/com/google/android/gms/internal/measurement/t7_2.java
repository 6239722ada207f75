// Stand-in for a Play services measurement flag-group holder: supplier gives the u7_2 group.
package com.google.android.gms.internal.measurement;

public final class t7_2 {
    public static final MemoizingSupplier supplier = new MemoizingSupplier(new GroupSupplier(new u7_2()));
}
