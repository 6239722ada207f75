package a8;

/**
 * Throw helpers the shrinker outlined from Retrofit, Koin, XLog, Kotlin and DataStore checks.
 * None of them returns.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** require(false) { msg }. */
    public static void r(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { msg + arg }. */
    public static void s(String message, Object arg) {
        throw new IllegalArgumentException(message + arg);
    }

    /** check(false) { msg } / error(msg). */
    public static void t(String message) {
        throw new IllegalStateException(message);
    }
}
