// Stand-in for a no-op call in a kotlinx.coroutines fold lambda.
package e8;

public final class a_2 {
    private a_2() {
    }

    public static void noOp() {
    }
}
