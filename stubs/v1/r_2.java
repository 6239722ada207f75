// Stand-in for AndroidX Compose ui-text's TextMotion.Linearity value class.
package v1;

public final class r_2 {
    public final int value;

    public r_2(int a) {
        this.value = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && value == ((r_2) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Prints the number; Compose's Linearity prints its name.
     */
    @Override
    public String toString() {
        return "Linearity(" + value + ")";
    }
}
