// Stand-in for the Play services measurement flag group read by ConfigFlagSupplier: string flags
// default to "", long flags to 0.
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final FlagValue l = new FlagValue("");
    public static final FlagValue Y = new FlagValue("");
    public static final FlagValue b0 = new FlagValue("");
    public static final FlagValue r = new FlagValue(0L);
    public static final FlagValue A = new FlagValue(0L);
    public static final FlagValue O = new FlagValue(0L);
    public static final FlagValue f0 = new FlagValue(0L);
    public static final FlagValue y = new FlagValue(0L);
    public static final FlagValue s0 = new FlagValue(0L);
    public static final FlagValue H = new FlagValue(0L);
    public static final FlagValue d0 = new FlagValue(0L);
    public static final FlagValue v = new FlagValue(0L);
    public static final FlagValue i0 = new FlagValue(0L);
}
