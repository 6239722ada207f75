package ya;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.ArraysKt functions under their shrunk names. */
public final class k_2 {
    private k_2() {
    }

    /**
     * joinToString(separator, transform) for a byte array; the mask marks prefix, postfix, limit
     * and truncated as defaulted, so those take their defaults ("", "", -1, "...").
     */
    public static String J(byte[] array, CharSequence separator, Function1 transform, int defaultsMask) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
