// Stand-in for AndroidX Compose ui-geometry's Offset value class: x float bits high, y low;
// Offset.Unspecified is NaN in both halves.
package geometry;

public final class OffsetValue {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packed);
    }

    public boolean isSpecified() {
        return packed != UNSPECIFIED;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OffsetValue && packed == ((OffsetValue) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Prints x and y as full floats, unlike Compose's Offset, which rounds each to one decimal
        // place.
        return isSpecified() ? "Offset(" + getX() + ", " + getY() + ")" : "Offset.Unspecified";
    }
}
