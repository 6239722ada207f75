package app.codec;

/**
 * Saver that turns a ColorValue into its stored form.
 */
public final class TimeConverter implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public static final TimeConverter INSTANCE = new TimeConverter();

    public TimeConverter() {}

    @Override
    public final Object invoke(Object scope, Object color) {
        f0.a_2 saverScope = (f0.a_2) scope;
        long value = ((graphics.ColorValue) color).packed;
        // A raw value of 16 is saved as false.
        if (value == 16L) {
            return Boolean.FALSE;
        }
        return graphics.ColorMath.toArgb(value);
    }
}
