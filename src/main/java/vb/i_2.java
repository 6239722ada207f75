package vb;

/** trySend result when the element was not added (buffer full). */
public final class i_2 {
    public static final i_2 INSTANCE = new i_2();

    private i_2() {
    }
}
