package app.codec;

/**
 * Restore side paired with TimeConverter in dateCodec.
 */
public final class LongConverter implements jb.l_2 {

    public static final LongConverter INSTANCE = new LongConverter();

    public LongConverter() {}

    @Override
    public final Object g(Object p1) {
        // A stored false comes back as o0.o_2.g; anything else must be an Integer.
        if (kb.i_2.a(p1, Boolean.FALSE)) {
            long value = o0.o_2.g;
            return new o0.o_2(value);
        }
        // A null input throws NullPointerException here.
        p1.getClass();
        long value = o0.s_2.b((Integer) p1);
        return new o0.o_2(value);
    }
}
