// Stand-in for AndroidX Compose ui-text's TextMotion.Linearity value class.
package v1;

public final class r_2 {
    public final int a;

    public r_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && a == ((r_2) o).a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "Linearity(" + a + ")";
    }
}
