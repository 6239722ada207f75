package app.codec;

/**
 * The emoji support match of a platform paragraph style (0 default, 1 none, 2 all). Saved by
 * ServiceCreator kind 6.
 */
public final class IndexValue {

    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexValue && value == ((IndexValue) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
