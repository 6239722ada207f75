package mc;

import okhttp3.internal.Util;

/**
 * OkHttp's shared empty byte array under its shrunk name.
 */
public final class e_2 {
    public static final byte[] a = Util.EMPTY_BYTE_ARRAY;

    private e_2() {
    }
}
