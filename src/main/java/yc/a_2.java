package yc;

import bd.g_2;

import okio.ByteString;

/**
 * OkHttp's PublicSuffixDatabase constants under their shrunk name: the wildcard label "*".
 */
public final class a_2 {
    public static final g_2 b_2 = new g_2(ByteString.encodeUtf8("*"));

    private a_2() {
    }
}
