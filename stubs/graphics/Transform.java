// Stand-in for AndroidX Compose ui-graphics' DrawTransform: moves the drawing origin.
package graphics;

public interface Transform {
    void translate(float dx, float dy);
}
