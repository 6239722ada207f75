package xa;

/** The failed outcome of runCatching: holds the caught throwable in {@code a}. */
public final class j_2 {
    public final Throwable a;

    public j_2(Throwable exception) {
        this.a = exception;
    }
}
