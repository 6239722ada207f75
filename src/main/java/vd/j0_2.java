package vd;

/**
 * Retrofit's platform defaults: the callback executor {@link #a} and the built-in factories {@link #c}.
 */
public final class j0_2 {

    public static final h2.k_2 a = new h2.k_2();

    public static final a_2 c = new a_2();

    private j0_2() {
    }
}
