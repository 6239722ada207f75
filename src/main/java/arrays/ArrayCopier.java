package arrays;

import kotlin.collections.ArraysKt;

/** long[].copyInto(destination, destinationOffset, startIndex, endIndex). */
public final class ArrayCopier {
    private ArrayCopier() {
    }

    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
