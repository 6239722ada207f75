package text;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
