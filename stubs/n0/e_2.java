// Stand-in for AndroidX Compose ui-geometry's Size value class: width float bits high, height low;
// Size.Unspecified is NaN in both halves (0x7FC00000_7FC00000).
package n0;

public final class e_2 {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public e_2(long packed) {
        this.packed = packed;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packed);
    }

    public boolean isUnspecified() {
        return packed == UNSPECIFIED;
    }

    /** True when either side is zero or less. */
    public boolean isEmpty() {
        return getWidth() <= 0.0f || getHeight() <= 0.0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && packed == ((e_2) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return isUnspecified() ? "Size.Unspecified" : "Size(" + getWidth() + ", " + getHeight() + ")";
    }
}
