package app.collect.enumlist;

import collections.AbstractListBase;
import collections.ArrayHelpers;

import java.io.Serializable;
import java.util.RandomAccess;

import support.Preconditions;

import text.Messages;

/**
 * Read-only list over an array of enum constants, where a constant's position is taken to equal
 * its ordinal, so lookups read one slot instead of scanning.
 */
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
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // A matching ordinal alone is not enough, since a constant of another enum type can share
        // it. The slot must hold this very instance.
        if (ArrayHelpers.getOrNull(ordinal, this.values) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        int ordinal = element.ordinal();
        // The entries are distinct, so the last index is always the first.
        if (ArrayHelpers.getOrNull(ordinal, this.values) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Enum[] entries = this.values;
        if (ArrayHelpers.getOrNull(element.ordinal(), entries) != element) {
            return false;
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.values;
        int length = entries.length;
        // Negative and too-large indexes both report the index and the size.
        if (index < 0 || index >= length) {
            Preconditions.throwIndexOutOfBounds(Messages.join(index, length, "index: ", ", size: "));
            return null;
        }
        return entries[index];
    }
}
