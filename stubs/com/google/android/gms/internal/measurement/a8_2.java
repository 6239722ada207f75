// Stand-in for a Play services measurement flag group with one long flag (default 0).
package com.google.android.gms.internal.measurement;

public final class a8_2 {
    public static final FlagValue flag = new FlagValue(0L);
}
