// Stand-in for a Play services measurement flag group with one boolean flag (default false).
package com.google.android.gms.internal.measurement;

public final class m7_2 {
    public static final FlagValue flag = new FlagValue(Boolean.FALSE);
}
