package wc;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's arrayListOf under its shrunk name.
 */
public final class g_2 {
    private g_2() {
    }

    public static ArrayList<Object> a(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
