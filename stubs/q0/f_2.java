// Stand-in for AndroidX Compose ui-graphics' Fill draw style (a singleton).
package q0;

public final class f_2 extends c_2 {
    public static final f_2 INSTANCE = new f_2();

    private f_2() {
    }
}
