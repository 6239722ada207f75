// Stand-in for AndroidX Compose ui-text's LineHeightStyle: alignment (top ratio), trim and mode, with
// the Alignment, Trim and Mode value classes the savers wrap them in.
package textstyle;

public final class LineHeightStyle {
    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LineHeightStyle)) return false;
        LineHeightStyle s = (LineHeightStyle) o;
        return Float.compare(alignment, s.alignment) == 0 && trim == s.trim && mode == s.mode;
    }

    @Override
    public int hashCode() {
        return (31 * Float.hashCode(alignment) + trim) * 31 + mode;
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + alignment + ", trim=" + trim + ", mode=" + mode + ")";
    }

    /** Top ratio of the extra line space (0 top, 0.5 center, 1 bottom; -1 proportional). */
    public static final class Alignment {
        public final float topRatio;

        public Alignment(float topRatio) {
            this.topRatio = topRatio;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Alignment && Float.compare(topRatio, ((Alignment) o).topRatio) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(topRatio);
        }
    }

    /** Which of the first line's top and last line's bottom are trimmed (mask). */
    public static final class Trim {
        public final int value;

        public Trim(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Trim && value == ((Trim) o).value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    /** Whether the line height may be exceeded (0 Fixed, 1 Minimum, 2 Tight). */
    public static final class Mode {
        public final int value;

        public Mode(int value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Mode && value == ((Mode) o).value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }
}
