// Stand-in for AndroidX Compose ui-text's BaselineShift value class: a multiplier of the font size.
package textstyle;

public final class BaselineOffset {
    public final float multiplier;

    public BaselineOffset(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaselineOffset && Float.compare(multiplier, ((BaselineOffset) o).multiplier) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(multiplier);
    }

    @Override
    public String toString() {
        return "BaselineShift(multiplier=" + multiplier + ")";
    }
}
