package app.codec;

/**
 * Platform paragraph style: tag is includeFontPadding and index the emoji support match. Saved by
 * ServiceCreator kind 5.
 */
public final class TaggedIndex {

    public final boolean tag;
    public final int index;

    public TaggedIndex(boolean tag, int index) {
        this.tag = tag;
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaggedIndex && tag == ((TaggedIndex) o).tag && index == ((TaggedIndex) o).index;
    }

    @Override
    public int hashCode() {
        return 31 * (tag ? 1 : 0) + index;
    }
}
