/*
 * Serves several unrelated roles. getValue returns one configuration flag picked by the int type,
 * removeRepeatedFrames shortens stack traces that loop through the same block of frames, get hands
 * out the RemoteConfigManager instance, and two static helpers build a Typeface and test for the
 * main thread. The nineteen shared instances are created once in the static initializer with types
 * 5 to 23. type is final, so each instance always reads the same flag. Only getValue reads type;
 * the other instance methods behave the same for every instance.
 */
package app.download;

import android.graphics.Typeface;
import android.os.Looper;

import com.google.android.gms.internal.measurement.a8_2;
import com.google.android.gms.internal.measurement.b7_2;
import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.t7_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.z7_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import g7.c0_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fonts.WeightValue;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFlagSupplier implements FlagValueSource, wa.StackTraceFilter, g7.Supplier, j8.FlagReader {
    public static final ConfigFlagSupplier booleanFlagA;
    public static final ConfigFlagSupplier booleanFlagB;
    public static final ConfigFlagSupplier booleanFlagC;
    public static final ConfigFlagSupplier booleanFlagD;
    public static final ConfigFlagSupplier booleanFlagE;
    public static final ConfigFlagSupplier intFlagA;
    public static final ConfigFlagSupplier intFlagB;
    public static final ConfigFlagSupplier longFlagA;
    public static final ConfigFlagSupplier longFlagB;
    public static final ConfigFlagSupplier longFlagC;
    public static final ConfigFlagSupplier longFlagD;
    public static final ConfigFlagSupplier longFlagE;
    public static final ConfigFlagSupplier longFlagF;
    public static final ConfigFlagSupplier longFlagG;
    public static final ConfigFlagSupplier longFlagH;
    public static final ConfigFlagSupplier longFlagI;
    public static final ConfigFlagSupplier stringFlagA;
    public static final ConfigFlagSupplier stringFlagB;
    public static final ConfigFlagSupplier stringFlagC;
    /**
     * Selects the getValue branch. Type 23 and every value without its own case, 5 to 22, fall to
     * the default branch.
     */
    public final int type;

    static {
        // Each type maps to one getValue case. Some names say long but their case narrows with
        // (int): longFlagA (type 7), longFlagC (9), longFlagF (12) and longFlagH (14). getValue
        // returns an Integer for these, not a Long.
        booleanFlagA = new ConfigFlagSupplier(5);
        stringFlagA = new ConfigFlagSupplier(6);
        longFlagA = new ConfigFlagSupplier(7);
        longFlagB = new ConfigFlagSupplier(8);
        longFlagC = new ConfigFlagSupplier(9);
        longFlagD = new ConfigFlagSupplier(10);
        longFlagE = new ConfigFlagSupplier(11);
        longFlagF = new ConfigFlagSupplier(12);
        longFlagG = new ConfigFlagSupplier(13);
        longFlagH = new ConfigFlagSupplier(14);
        longFlagI = new ConfigFlagSupplier(15);
        stringFlagB = new ConfigFlagSupplier(16);
        stringFlagC = new ConfigFlagSupplier(17);
        intFlagA = new ConfigFlagSupplier(18);
        intFlagB = new ConfigFlagSupplier(19);
        booleanFlagB = new ConfigFlagSupplier(20);
        booleanFlagC = new ConfigFlagSupplier(21);
        booleanFlagD = new ConfigFlagSupplier(22);
        booleanFlagE = new ConfigFlagSupplier(23);
    }

    /**
     * Fixes type at 2, which no case in getValue names, so such an instance reads the default
     * branch's flag.
     */
    public ConfigFlagSupplier(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        type = 2;
    }

    public ConfigFlagSupplier(int type) {
        this.type = type;
    }

    /**
     * Style 0 with weight WeightValue.NORMAL and no family returns Typeface.DEFAULT directly. Otherwise a base
     * from the family (DEFAULT when null) is re-weighted with fontWeight.weight, and the result is
     * italic only when style is 1. This overload needs API level 28.
     */
    public static Typeface createTypeface(String family, WeightValue fontWeight, int style) {
        Typeface typeface;
        // The DEFAULT shortcut needs all three of style 0, NORMAL weight and a null or empty
        // family. For example, style 2 with NORMAL and a null family skips it, re-weights DEFAULT
        // and, since 2 is not 1, stays upright.
        if (style == 0 && Intrinsics.areEqual(fontWeight, WeightValue.NORMAL)) {
            if (family == null || family.length() == 0) {
                typeface = Typeface.DEFAULT;
                return typeface;
            }
        }
        Typeface base = family == null ? Typeface.DEFAULT : Typeface.create(family, Typeface.NORMAL);
        typeface = Typeface.create(base, fontWeight.weight, style == 1);
        return typeface;
    }

    /**
     * A thread that never prepared a Looper gets null from myLooper and so reports false.
     */
    public static final boolean isMainThread() {
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        return myLooper == mainLooper;
    }

    @Override
    public Object getValue() {
        // Cases 6 to 19 share one shape: a get() on a supplier, then a get() on one field. The
        // Long is either returned boxed or narrowed with (int), which keeps only the low 32 bits,
        // so 4294967297L would come back as 1.
        switch (this.type) {
            // Unboxing into a primitive boolean, here and in the default branch, throws
            // NullPointerException if the flag yields null. Cases 20 to 22 return the Boolean
            // unchanged.
            case 5: {
                s7_2 flags = (s7_2) r7_2.supplier.delegate.instance;
                boolean value = (Boolean) s7_2.flag.get();
                return value;
            }
            case 6: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (String) c7_2.l.get();
            }
            case 7: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (int) ((Long) c7_2.r.get()).longValue();
            }
            case 8: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (Long) c7_2.A.get();
            }
            case 9: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (int) ((Long) c7_2.O.get()).longValue();
            }
            case 10: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (Long) c7_2.f0.get();
            }
            case 11: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (Long) c7_2.y.get();
            }
            case 12: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (int) ((Long) c7_2.s0.get()).longValue();
            }
            case 13: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (Long) c7_2.H.get();
            }
            case 14: {
                List flagList = c0_2.allFlags;
                // Type 14 is the only numeric case that goes through z7_2 and a8_2 rather than
                // b7_2 and c7_2.
                z7_2.supplier.get();
                return (int) ((Long) a8_2.flag.get()).longValue();
            }
            case 15: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (Long) c7_2.d0.get();
            }
            case 16: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (String) c7_2.Y.get();
            }
            case 17: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (String) c7_2.b0.get();
            }
            case 18: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (int) ((Long) c7_2.v.get()).longValue();
            }
            case 19: {
                List flagList = c0_2.allFlags;
                b7_2.supplier.get();
                return (int) ((Long) c7_2.i0.get()).longValue();
            }
            case 20: {
                List flagList = c0_2.allFlags;
                m7_2 flags = (m7_2) l7_2.supplier.delegate.instance;
                return (Boolean) m7_2.flag.get();
            }
            case 21: {
                List flagList = c0_2.allFlags;
                b8_2.supplier.get();
                return (Boolean) c8_2.flag.get();
            }
            case 22: {
                List flagList = c0_2.allFlags;
                i7_2 flags = (i7_2) h7_2.supplier.delegate.instance;
                return (Boolean) i7_2.flag.get();
            }
            // Handles type 23 and every value with no case, including type 2 from the marker
            // constructor.
            default: {
                u7_2 flags = (u7_2) t7_2.supplier.delegate.instance;
                boolean value = (Boolean) u7_2.flag.get();
                return value;
            }
        }
    }

    @Override
    public StackTraceElement[] removeRepeatedFrames(StackTraceElement[] stackTrace) {
        // Output never exceeds the input length, so a buffer of that size is enough; it is trimmed
        // to rcount at the end.
        StackTraceElement[] sx = new StackTraceElement[stackTrace.length];
        int rcount = 0;
        // Maps each frame value to the index where it was last processed. A hit means the frames
        // since then may form a repeating block.
        Map<StackTraceElement,Integer> map = new HashMap<>();
        // rs counts consecutive copies of a repeated block; at most rt are kept
        int rs = 1, rt = 10;
        for (int sc = 0; sc < stackTrace.length; sc++ ) {
            StackTraceElement ste = stackTrace[sc];
            int current = sc;

            Integer tsi = map.get(ste);

            if ((tsi) != null ) {
                int tc = tsi.intValue();
                // td is the candidate block length: the gap between the earlier index and this
                // one.
                int td = sc - tc;

                // Blocks are compared only when a full second copy fits inside the array;
                // otherwise the frame is kept as new.
                if ((sc + td) <= stackTrace.length) {
                    boolean dup = true;
                    for (int tt = 0; tt < td; tt++ ) {
                        if (!stackTrace[(tc + tt)].equals(stackTrace[(sc + tt)])) {
                            dup = false;
                            break;
                        }
                    }
                    // Example: X repeated 15 times, then Y. X at index 0 is kept, copies at 1 to 9
                    // are kept while rs climbs to 10, and copies at 10 to 14 are dropped. The
                    // result is ten X frames followed by Y.
                    if (dup) {
                        int removeLen = sc - tsi.intValue();
                        int rate = rs < rt ? 1 : 0;
                        // Once rs reaches rt it stays there, since a dropped copy doesn't change
                        // it. Every further consecutive copy is dropped until a non-repeating
                        // frame resets rs to 1.
                        if (rate != 0) {
                            System.arraycopy(stackTrace, sc, sx, rcount, removeLen);
                            rcount += removeLen;
                            rs++ ;
                        }
                        // Jumps past the whole block whether it was copied or dropped; the loop's
                        // own increment supplies the last step.
                        sc += removeLen - 1;

                    } else {
                        sx[(rcount++)] = stackTrace[sc];
                        rs = 1;
                    }

                } else {
                    sx[(rcount++)] = stackTrace[sc];
                    rs = 1;
                }
            } else {
                sx[(rcount++)] = stackTrace[sc];
                rs = 1;
            }

            // Records only the index of the frame that started this step. Frames jumped over
            // inside a matched block are not added to the map.
            map.put(ste, Integer.valueOf(current));
        }
        StackTraceElement[] resElements = new StackTraceElement[rcount];
        System.arraycopy(sx, 0, resElements, 0, rcount);

        // When nothing was dropped, the caller gets the input array itself, not the trimmed copy.
        return rcount < stackTrace.length ? resElements : stackTrace;
    }

    @Override
    public Object get() {
        // type plays no part here, so every instance returns what RemoteConfigManager.getInstance
        // yields.
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        e5_2.checkNotNullFromProvides(instance);
        return instance;
    }
}
