// Stand-in for AndroidX Compose ui-graphics' DrawContext: the canvas transform and the packed size
// (width float bits high, height low).
package layout;

import graphics.Transform;

public interface Layoutable {
    Transform getTransform();

    long getSize();

    void setSize(long size);
}
