// Stand-in for AndroidX Compose ui-text's FontWeight: a weight from 1 to 1000 (400 normal).
package fonts;

public final class WeightValue {
    /** The Companion object, only read. */
    public static final Object companion = new Object();

    public static final WeightValue NORMAL = new WeightValue(400);

    public final int weight;

    public WeightValue(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current " + weight);
        }
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightValue && weight == ((WeightValue) o).weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
