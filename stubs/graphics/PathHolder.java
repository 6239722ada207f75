// Stand-in for AndroidX Compose ui-graphics' AndroidPath: holds the platform Path.
package graphics;

import android.graphics.Path;

public final class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }
}
