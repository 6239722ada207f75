package wb;

/** A collector that rethrows the failure it holds on every emit (kotlinx ThrowingCollector). */
public final class o0_2 implements g_2 {
    public final Throwable k;

    public o0_2(Throwable error) {
        this.k = error;
    }

    @Override
    public Object i(Object value, Object continuation) {
        throw sneaky(k);
    }

    private static RuntimeException sneaky(Throwable error) {
        return o0_2.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
