package font.scale;

import app.time.SntpTimeProvider;

import java.util.Arrays;

/**
 * Curve-based {@link FontConverter}. Maps between SP and DP values using two lists of control
 * points passed in its constructor.
 *
 * <p>Each {@code fromSpValues[i]} SP to {@code toDpValues[i]} DP mapping marks one data point
 * of this fixed mapping.</p>
 */
public final class FontScaleConverter implements FontConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Each index pairs one SP point with one DP point, so both arrays need the same nonzero
        // length.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }

        // The arrays are stored as passed, not copied, so later writes to them change this mapping
        // and its equals and hashCode.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Reverse lookup: the DP points are the input axis and the SP points are the output.
        return SntpTimeProvider.interpolateLookup(dp, toDpValues, fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return SntpTimeProvider.interpolateLookup(sp, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || !(o instanceof FontScaleConverter)) {
            return false;
        }

        FontScaleConverter that = (FontScaleConverter) o;

        // Compares the control points element by element, so two converters built from equal but
        // distinct arrays are equal.
        return Arrays.equals(fromSpValues, that.fromSpValues) && Arrays.equals(toDpValues, that.toDpValues);
    }

    @Override
    public final int hashCode() {
        // The SP hash is weighted by 31, so swapping the two arrays gives a different hash.
        int result = 31 * Arrays.hashCode(fromSpValues);
        return result + Arrays.hashCode(toDpValues);
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{"
                + "fromSpValues=" + Arrays.toString(fromSpValues)
                + ", toDpValues=" + Arrays.toString(toDpValues)
                + '}';
    }
}
