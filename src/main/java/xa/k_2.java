package xa;

/** Result.exceptionOrNull over the runCatching values built with {@link j_2}. */
public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof j_2 ? ((j_2) result).a : null;
    }
}
