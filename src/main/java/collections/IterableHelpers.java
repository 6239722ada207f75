package collections;

import kotlin.collections.CollectionsKt;

/** Iterable size hint used to presize lists. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
