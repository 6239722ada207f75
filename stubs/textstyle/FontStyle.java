// Stand-in for AndroidX Compose ui-text's FontStyle value class (0 Normal, 1 Italic).
package textstyle;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontStyle && value == ((FontStyle) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontStyle(" + value + ")";
    }
}
