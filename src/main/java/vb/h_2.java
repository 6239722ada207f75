package vb;

/** trySend result for a closed channel; {@code a} is the close cause, null when closed normally. */
public final class h_2 {
    public final Throwable a;

    public h_2(Throwable cause) {
        this.a = cause;
    }
}
