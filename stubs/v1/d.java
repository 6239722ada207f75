// Stand-in for AndroidX Compose ui-text's Hyphens value class.
package v1;

public final class d {
    public final int value;

    public d(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && value == ((d) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Prints the number; Compose's Hyphens prints its name.
     */
    @Override
    public String toString() {
        return "Hyphens(" + value + ")";
    }
}
