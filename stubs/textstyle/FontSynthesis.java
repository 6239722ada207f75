// Stand-in for AndroidX Compose ui-text's FontSynthesis value class (mask: 1 weight, 2 style).
package textstyle;

public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontSynthesis && value == ((FontSynthesis) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontSynthesis(" + value + ")";
    }
}
