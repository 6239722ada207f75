// Stand-in for the R8-outlined precondition failure of kotlinx.coroutines' flowOn: throws
// IllegalArgumentException with the prefix and the value.
package o0;

public final class a_2 {
    private a_2() {
    }

    public static void g(String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value);
    }
}
