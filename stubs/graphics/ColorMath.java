// Stand-in for AndroidX Compose ui-graphics' ColorKt: packing between ARGB ints and Color values.
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    /** Color(argb): the ARGB in the high 32 bits, sRGB (id 0) in the low bits. */
    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color.toArgb(): sRGB values unpack directly; other spaces decode the half-float RGB and the
     * 10-bit alpha, clamped to [0, 1] (no colour-space conversion). */
    public static int toArgb(long packed) {
        if ((packed & 0x3FL) == 0L) {
            return (int) (packed >>> 32);
        }
        float r = halfToFloat((short) (packed >>> 48));
        float g = halfToFloat((short) (packed >>> 32));
        float b = halfToFloat((short) (packed >>> 16));
        float a = ((packed >>> 6) & 0x3FFL) / 1023.0f;
        return (channel(a) << 24) | (channel(r) << 16) | (channel(g) << 8) | channel(b);
    }

    private static int channel(float v) {
        return (int) (Math.max(0.0f, Math.min(1.0f, v)) * 255.0f + 0.5f);
    }

    private static float halfToFloat(short half) {
        int h = half & 0xFFFF;
        int sign = (h & 0x8000) << 16;
        int exp = (h >>> 10) & 0x1F;
        int mantissa = h & 0x3FF;
        if (exp == 0x1F) {
            return Float.intBitsToFloat(sign | 0x7F800000 | (mantissa << 13));
        }
        if (exp == 0) {
            float v = mantissa / 1024.0f / 16384.0f;
            return sign == 0 ? v : -v;
        }
        return Float.intBitsToFloat(sign | ((exp + 112) << 23) | (mantissa << 13));
    }
}
