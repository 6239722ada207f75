package app.codec;

/**
 * A URL annotation on a text range. Saved by ServiceCreator kind 2 and restored by Restorer kind
 * 17.
 */
public final class LabelEntry {

    public final String value;

    public LabelEntry(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LabelEntry && value.equals(((LabelEntry) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
