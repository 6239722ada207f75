package ya;

/** {@code from until to}: the int range from {@code from} up to, not including, {@code until}. */
public final class v_2 {
    private v_2() {
    }

    public static nb.b C(int from, int until) {
        return new nb.b(from, until);
    }
}
