// Stand-in for AndroidX Compose ui-text's TextDirection value class.
package v1;

public final class m_2 {
    public final int value;

    public m_2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && value == ((m_2) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * Prints the number; Compose's TextDirection prints its name.
     */
    @Override
    public String toString() {
        return "TextDirection(" + value + ")";
    }
}
