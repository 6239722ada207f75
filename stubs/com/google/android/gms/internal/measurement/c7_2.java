// Stand-in for the Play services measurement flag group read by ConfigFlagSupplier: string flags
// default to "", long flags to 0.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final FlagValue l = new FlagValue("c7_2.l", "");
    public static final FlagValue Y = new FlagValue("c7_2.Y", "");
    public static final FlagValue b0 = new FlagValue("c7_2.b0", "");
    public static final FlagValue r = new FlagValue("c7_2.r", 0L);
    public static final FlagValue A = new FlagValue("c7_2.A", 0L);
    public static final FlagValue O = new FlagValue("c7_2.O", 0L);
    public static final FlagValue f0 = new FlagValue("c7_2.f0", 0L);
    public static final FlagValue y = new FlagValue("c7_2.y", 0L);
    public static final FlagValue s0 = new FlagValue("c7_2.s0", 0L);
    public static final FlagValue H = new FlagValue("c7_2.H", 0L);
    public static final FlagValue d0 = new FlagValue("c7_2.d0", 0L);
    public static final FlagValue v = new FlagValue("c7_2.v", 0L);
    public static final FlagValue i0 = new FlagValue("c7_2.i0", 0L);
}
