package vb;

/** trySend result for a closed channel; {@code cause} is the close cause, null when closed normally. */
public final class h_2 {
    public final Throwable cause;

    public h_2(Throwable cause) {
        this.cause = cause;
    }
}
