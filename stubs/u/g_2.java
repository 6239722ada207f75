// Stand-in for AndroidX Compose runtime's SnapshotStateKt: mutableStateOf.
package u;

public final class g_2 {
    private g_2() {
    }

    public static w0_2 mutableStateOf(Object initial) {
        return new w0_2(initial);
    }
}
