package app.codec;

/**
 * A verbatim text-to-speech annotation: the text is read out as written. Saved by ServiceCreator
 * kind 0 and restored by Restorer kind 16.
 */
public final class TextEntry {

    public final String value;

    public TextEntry(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextEntry && value.equals(((TextEntry) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
