package qb;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt functions under their shrunk names. */
public final class i_2 {
    private i_2() {
    }

    /** isNullOrBlank(): true for null, empty or whitespace-only text. */
    public static boolean P(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or all of it when absent. */
    public static String Z(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** startsWith(prefix), case-sensitive. */
    public static boolean K(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** removeSurrounding("\""): strips one pair of enclosing double quotes. */
    public static String V(String text) {
        return StringsKt.removeSurrounding(text, "\"");
    }
}
