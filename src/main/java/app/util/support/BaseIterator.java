/*
 * Holds cursor state for iterators over an e_2 whose presenceArray marks free slots with negative
 * values, and checks its modCount to detect outside changes. readShortAt reuses the same fields
 * over a ByteBuffer. The no-argument constructor also creates the shared
 * ConscryptSocketAdapter.instance if it is unset.
 */
package app.util.support;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import za.e_2;

public abstract class BaseIterator {

    public int cursor;
    public int lastReturned;
    public int expectedModCount;
    public Object collection;

    public BaseIterator() {
        if (ConscryptSocketAdapter.instance == null) {
            ConscryptSocketAdapter.instance = new ConscryptSocketAdapter();
        }
    }
    /**
     * Here collection is a ByteBuffer, lastReturned is a base position and expectedModCount is a
     * bound. For example, with base 4 and bound 6, offset 2 reads the short at 6 and offset 6
     * returns 0.
     */
    public int readShortAt(int offset) {
        if (offset < expectedModCount) {
            ByteBuffer buffer = (ByteBuffer)collection;
            return buffer.getShort(lastReturned + offset);
        }
        else {
            return 0;
        }
    }

    public void checkForComodification() {
        e_2 list = (e_2)collection;
        if (list.modCount == expectedModCount) {
            return;
        }
        throw new ConcurrentModificationException();
    }

    public void skipRemoved() {
        // Moves cursor past slots whose presenceArray entry is negative, stopping at length.
        while (cursor < ((e_2)collection).length && ((e_2)collection).presenceArray[cursor] < 0) {
            cursor++;
        }
    }

    /**
     * This only compares the cursor against length, so removed slots are skipped only if
     * skipRemoved ran after the cursor last moved.
     */
    public boolean hasNext() {
        return cursor < ((e_2)collection).length;
    }

    public void remove() {
        e_2 list = (e_2)collection;
        checkForComodification();
        // next() must come first. Resetting lastReturned makes a second remove fail, and resyncing
        // with modCount keeps this removal from counting as concurrent.
        if (lastReturned != -1) {
            list.checkIsMutable();
            list.removeEntryAt(lastReturned);
            lastReturned = -1;
            expectedModCount = list.modCount;
            return;
        }
        else {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
    }

    public BaseIterator(int value) {}
}
