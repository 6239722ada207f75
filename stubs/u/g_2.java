// Stand-in for AndroidX Compose runtime's SnapshotStateKt: l = mutableStateOf.
package u;

public final class g_2 {
    private g_2() {
    }

    public static w0_2 l(Object initial) {
        return new w0_2(initial);
    }
}
