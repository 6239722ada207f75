// Stand-in for an R8 leftover call in a kotlinx.coroutines fold lambda; it has no effect.
package e8;

public final class a_2 {
    private a_2() {
    }

    public static void noOp() {
    }
}
