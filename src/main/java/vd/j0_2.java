package vd;

/**
 * Retrofit's platform defaults: the callback executor {@link #callbackExecutor} and the built-in factories {@link #builtInFactories}.
 */
public final class j0_2 {

    public static final h2.k_2 callbackExecutor = new h2.k_2();

    public static final a_2 builtInFactories = new a_2();

    private j0_2() {
    }
}
