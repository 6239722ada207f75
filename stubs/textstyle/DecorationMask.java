// Stand-in for AndroidX Compose ui-text's TextDecoration: a mask, 0 none, 1 underline, 2 line-through.
package textstyle;

public final class DecorationMask {
    public final int mask;

    public DecorationMask(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecorationMask && mask == ((DecorationMask) o).mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        return "TextDecoration(" + mask + ")";
    }
}
