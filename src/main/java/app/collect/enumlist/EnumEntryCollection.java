package app.collect.enumlist;

import kotlin.enums.EnumEntries;

/** The entries of an enum class as a list; the kotlin.enums view of them. */
public interface EnumEntryCollection<E extends Enum<E>> extends EnumEntries<E> {
}
