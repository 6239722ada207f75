// Stand-in for AndroidX collection's MutableLongList: a long array with a used size, grown by the caller.
package collections;

public final class LongArrayList {
    public int size;
    public long[] items;

    public LongArrayList(int capacity) {
        items = new long[capacity];
    }
}
