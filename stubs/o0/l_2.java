// Stand-in for AndroidX Compose ui-graphics' ShaderBrush: a brush that builds a Shader for a size.
package o0;

import android.graphics.Shader;

public abstract class l_2 {
    /** Builds the shader for a packed size (width float bits high, height low). */
    public abstract Shader createShader(long size);
}
