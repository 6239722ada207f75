// Stand-in for a Play services measurement flag-group holder: l supplies the m7_2 group.
package com.google.android.gms.internal.measurement;

public final class l7_2 {
    public static final MemoizingSupplier l = new MemoizingSupplier(new GroupSupplier(new m7_2()));
}
