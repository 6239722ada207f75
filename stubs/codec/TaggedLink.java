// Stand-in for AndroidX Compose ui-text's AnnotatedString: a text and its annotation ranges.
package codec;

import java.util.List;
import java.util.Objects;

public final class TaggedLink {
    public final String text;
    /** List of SpanRange; null when the text has none. */
    public final List annotations;

    public TaggedLink(List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TaggedLink && text.equals(((TaggedLink) o).text)
                && Objects.equals(annotations, ((TaggedLink) o).annotations);
    }

    @Override
    public int hashCode() {
        return 31 * text.hashCode() + Objects.hashCode(annotations);
    }

    @Override
    public String toString() {
        return text;
    }
}
