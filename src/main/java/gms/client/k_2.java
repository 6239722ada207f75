package gms.client;

/**
 * String helper of the shrunk build.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * Joins three strings.
     */
    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
