// Stand-in for AndroidX Compose ui-text's TextRange value class: start in the high 32 bits, end in the low 32.
package codec;

public final class PackedRange {
    public final long packed;
    public final int start;
    public final int end;

    public PackedRange(long packed) {
        this.packed = packed;
        this.start = (int) (packed >> 32);
        this.end = (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedRange && packed == ((PackedRange) o).packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + start + ", " + end + ")";
    }
}
