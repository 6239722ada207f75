// Stand-in for AndroidX Compose ui-text's LineBreak value class (packed strategy, strictness, word break).
package v1;

public final class e_2 {
    public final int value;

    public e_2(int a) {
        this.value = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && value == ((e_2) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "LineBreak(" + value + ")";
    }
}
