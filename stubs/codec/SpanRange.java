// Stand-in for AndroidX Compose ui-text's AnnotatedString.Range: an item over [start, end) with a tag.
package codec;

import java.util.Objects;

public final class SpanRange {
    public final Object item;
    public final int start;
    public final int end;
    public final java.lang.String tag;

    /**
     * Accepts start above end, unlike Compose's Range, which throws on a reversed range.
     */
    public SpanRange(Object item, int start, int end, java.lang.String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SpanRange)) return false;
        SpanRange r = (SpanRange) o;
        return Objects.equals(item, r.item) && start == r.start && end == r.end && Objects.equals(tag, r.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }

    @Override
    public java.lang.String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
