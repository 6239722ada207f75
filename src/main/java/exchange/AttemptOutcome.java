package exchange;

/**
 * The result of a connect step: a follow-up attempt to try first, a failure, or neither (go on).
 */
public final class AttemptOutcome {

    public final ExchangeAttempt next;

    public final Throwable failure;

    public AttemptOutcome(ExchangeAttempt next, Throwable failure) {
        this.next = next;
        this.failure = failure;
    }
}
