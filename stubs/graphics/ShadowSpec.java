// Stand-in for AndroidX Compose ui-graphics' Shadow: packed colour, packed offset and blur radius.
package graphics;

public final class ShadowSpec {
    /** The Companion object, only read. */
    public static final Object companion = new Object();

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowSpec(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowSpec)) return false;
        ShadowSpec s = (ShadowSpec) o;
        return color == s.color && offset == s.offset && Float.compare(blurRadius, s.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (31 * Long.hashCode(color) + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }

    @Override
    public String toString() {
        return "Shadow(color=" + new ColorValue(color) + ", offset=" + new geometry.OffsetValue(offset) + ", blurRadius=" + blurRadius + ")";
    }
}
