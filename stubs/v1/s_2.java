// Stand-in for AndroidX Compose ui-text's TextMotion: linearity a and subpixelTextPositioning b.
package v1;

public final class s_2 {
    public final int a;
    public final boolean b;

    public s_2(int linearity, boolean subpixelTextPositioning) {
        this.a = linearity;
        this.b = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && a == ((s_2) o).a && b == ((s_2) o).b;
    }

    @Override
    public int hashCode() {
        return 31 * a + (b ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TextMotion(linearity=" + a + ", subpixelTextPositioning=" + b + ")";
    }
}
