// Stand-in for AndroidX Compose ui-unit's FontScaleConverter interface: SP <-> DP for one font scale.
package font.scale;

public interface FontConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
