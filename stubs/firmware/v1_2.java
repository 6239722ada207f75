// Stand-in for Compose UI's MotionDurationScaleImpl: the animation duration scale factor.
package firmware;

public final class v1_2 {

    /** The scale factor, set from the system setting. */
    public final FloatState scaleFactor = new FloatState(1f);

    /** A float value holder (MutableFloatState); {@link #setValue} sets it. */
    public static final class FloatState {
        public volatile float value;

        public FloatState(float value) {
            this.value = value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
