package ya;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt functions under their shrunk names. */
public final class l_2 {
    private l_2() {
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static Object z(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first(): the first element; an empty list throws NoSuchElementException. */
    public static Object D(List list) {
        return CollectionsKt.first(list);
    }

    /** removeAll(predicate): removes every element the predicate accepts. */
    public static boolean G(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
