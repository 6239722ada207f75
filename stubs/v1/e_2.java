// Stand-in for AndroidX Compose ui-text's LineBreak value class (packed strategy, strictness, word break).
package v1;

public final class e_2 {
    public final int a;

    public e_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && a == ((e_2) o).a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "LineBreak(" + a + ")";
    }
}
