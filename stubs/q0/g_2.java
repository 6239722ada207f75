// Stand-in for AndroidX Compose ui-graphics' Stroke draw style: b is the stroke width.
package q0;

public final class g_2 extends c_2 {
    public final float b;

    public g_2(float width) {
        this.b = width;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Float.compare(b, ((g_2) o).b) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(b);
    }
}
