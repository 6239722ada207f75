/*
 * Holds a paragraph style as an immutable value whose equals and hashCode cover all nine fields,
 * so two styles restored from the same saved form compare equal and hash alike. Restorer kind 18
 * builds it from a nine-slot saved list, unwrapping alignment, direction, line height, line break
 * and hyphens to their int or packed long before calling the constructor. The other fields keep
 * their objects, and any of them may be null.
 */
package app.codec;

import java.util.Objects;

import textstyle.IndentSpec;
import textstyle.LineHeightStyle;

/**
 * Paragraph style of a text range. The ints are the values of their value classes (alignment,
 * direction, line break, hyphens) and lineHeight is a packed text unit. Saved by ServiceCreator
 * kind 1 and restored by Restorer kind 18.
 */
public final class ParagraphFormat {

    public final int alignment;
    public final int direction;
    /**
     * Packed text unit, compared with == in equals, so two heights are equal only when both their
     * value and their unit type pack to the same bits.
     */
    public final long lineHeight;
    /**
     * Null when the saved slot was null or false, because Restorer.restore returns null for both.
     */
    public final IndentSpec indent;
    public final TaggedIndex platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final v1.s_2 motion;

    public ParagraphFormat(int alignment, int direction, long lineHeight, IndentSpec indent, TaggedIndex platformStyle,
            LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, v1.s_2 motion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.indent = indent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.motion = motion;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParagraphFormat)) {
            return false;
        }
        ParagraphFormat other = (ParagraphFormat) o;
        // The ints and the long are compared directly; the object fields go through
        // Objects.equals, so a null field equals only another null.
        return alignment == other.alignment && direction == other.direction && lineHeight == other.lineHeight
                && Objects.equals(indent, other.indent) && Objects.equals(platformStyle, other.platformStyle)
                && Objects.equals(lineHeightStyle, other.lineHeightStyle) && lineBreak == other.lineBreak
                && hyphens == other.hyphens && Objects.equals(motion, other.motion);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives and uses the same nine fields as equals, which keeps
        // the two consistent.
        return Objects.hash(alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle, lineBreak, hyphens, motion);
    }
}
