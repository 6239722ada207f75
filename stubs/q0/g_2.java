// Stand-in for AndroidX Compose ui-graphics' Stroke draw style: width is the stroke width.
package q0;

public final class g_2 extends c_2 {
    public final float width;

    public g_2(float width) {
        this.width = width;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && Float.compare(width, ((g_2) o).width) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width);
    }
}
