/*
 * Exposes a fixed array of enum constants as a random-access list. A lookup uses the constant's
 * ordinal as its index and confirms that the array holds that same constant there, so searches
 * take constant time instead of scanning.
 */
package app.collect.enumlist;

import collections.AbstractListBase;

import java.io.Serializable;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

public final class EnumEntries extends AbstractListBase implements EnumEntryCollection, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumEntries(Enum[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final int size() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) candidate;
        int ordinal = element.ordinal();
        // getOrNull gives null for an ordinal past the end, and the identity check rejects a
        // constant of another enum that shares the ordinal. With values A, B, C, indexOf(B) is 1,
        // while a foreign constant with ordinal 1 gives -1.
        if (ArraysKt.getOrNull(this.values, ordinal) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) candidate;
        int ordinal = element.ordinal();
        if (ArraysKt.getOrNull(this.values, ordinal) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final boolean contains(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) candidate;
        Enum[] entries = this.values;
        if (ArraysKt.getOrNull(entries, element.ordinal()) != element) {
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.values;
        int length = entries.length;
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return entries[index];
    }
}
