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
     * Here collection is a ByteBuffer, lastReturned the base position and expectedModCount the
     * bound. Offsets at or past the bound read as 0.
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
        if (list.r == expectedModCount) {
            return;
        }
        throw new ConcurrentModificationException();
    }

    public void skipRemoved() {
        // Moves cursor past slots whose m entry is negative, stopping at p.
        while (cursor < ((e_2)collection).p && ((e_2)collection).m[cursor] < 0) {
            cursor++;
        }
    }

    public boolean hasNext() {
        return cursor < ((e_2)collection).p;
    }

    public void remove() {
        e_2 list = (e_2)collection;
        checkForComodification();
        // next() must come first. Resetting lastReturned makes a second remove fail, and resyncing
        // with r keeps this removal from counting as concurrent.
        if (lastReturned != -1) {
            list.b();
            list.j(lastReturned);
            lastReturned = -1;
            expectedModCount = list.r;
            return;
        }
        else {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
    }

    public BaseIterator(int value) {}
}
