// Stand-in for AndroidX Compose ui-text's TextMotion: linearity and subpixelTextPositioning.
package v1;

public final class s_2 {
    public final int linearity;
    public final boolean subpixelTextPositioning;

    public s_2(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && linearity == ((s_2) o).linearity && subpixelTextPositioning == ((s_2) o).subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        return 31 * linearity + (subpixelTextPositioning ? 1 : 0);
    }

    /**
     * Prints both fields; Compose's TextMotion prints Static or Animated.
     */
    @Override
    public String toString() {
        return "TextMotion(linearity=" + linearity + ", subpixelTextPositioning=" + subpixelTextPositioning + ")";
    }
}
