// Stand-in for AndroidX Compose ui-graphics' Color value class: sRGB colours hold the ARGB in the
// high 32 bits; the low 6 bits hold the colour space id (0 sRGB, 16 Unspecified).
package graphics;

public final class ColorValue {
    /** Compose's $stable marker, only read. */
    public static final int stability = 0;

    /** Color.Unspecified. */
    public static final long unspecified = 16L;

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && packed == ((ColorValue) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return packed == unspecified ? "Color.Unspecified" : "Color(0x" + Integer.toHexString(ColorMath.toArgb(packed)) + ")";
    }
}
