// Stand-in for AndroidX Compose ui-text's TextGeometricTransform: horizontal scale and skew.
package textstyle;

public final class GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public GeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeometricTransform && scaleX == ((GeometricTransform) o).scaleX && skewX == ((GeometricTransform) o).skewX;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(scaleX) + Float.hashCode(skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ")";
    }
}
