package wb;

/** A collector that rethrows the failure it holds on every emit (kotlinx ThrowingCollector). */
public final class o0_2 implements g_2 {
    public final Throwable error;

    public o0_2(Throwable error) {
        this.error = error;
    }

    @Override
    public Object emitValue(Object value, Object continuation) {
        throw sneaky(error);
    }

    private static RuntimeException sneaky(Throwable error) {
        return o0_2.<RuntimeException>rethrow(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
