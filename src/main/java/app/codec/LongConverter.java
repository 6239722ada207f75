package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Restore side paired with TimeConverter in colorCodec.
 */
public final class LongConverter implements Function1<Object, Object> {

    public static final LongConverter INSTANCE = new LongConverter();

    public LongConverter() {}

    @Override
    public final Object invoke(Object saved) {
        // A stored false comes back as ColorValue.unspecified; anything else must be an Integer.
        if (Intrinsics.areEqual(saved, Boolean.FALSE)) {
            long value = graphics.ColorValue.unspecified;
            return new graphics.ColorValue(value);
        }
        // A null input throws NullPointerException here.
        saved.getClass();
        long value = graphics.ColorMath.fromArgb((Integer) saved);
        return new graphics.ColorValue(value);
    }
}
