package exchange;

import java.io.IOException;

/**
 * One connection attempt: TCP connect ({@link #getOutcome}), then TLS and the rest ({@link #retry}),
 * then the connection it made ({@link #getResponse}).
 */
public interface ExchangeAttempt {

    /** Whether the attempt is already connected. */
    boolean isFinished();

    AttemptOutcome getOutcome() throws IOException;

    AttemptOutcome retry() throws IOException;

    Response getResponse() throws IOException;
}
