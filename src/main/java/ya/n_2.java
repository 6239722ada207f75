package ya;

import kotlin.collections.CollectionsKt;

/** collectionSizeOrDefault: the size of a Collection, or the default for other Iterables. */
public final class n_2 {
    private n_2() {
    }

    public static int u(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
