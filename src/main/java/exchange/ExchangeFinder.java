package exchange;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Plans connection attempts for one call: the deferred attempts in {@link #routes} are tried in
 * order.
 */
public class ExchangeFinder {

    /** The call the attempts are for; a canceled call stops the search. */
    public static final class Call {
        public volatile boolean canceled;
    }

    public final Call call = new Call();

    public final Deque routes = new ArrayDeque();

    /** The next deferred attempt. */
    public ExchangeAttempt find() throws IOException {
        if (routes.isEmpty()) {
            throw new IOException("exhausted all routes");
        }
        return (ExchangeAttempt) routes.removeFirst();
    }

    /** Whether another attempt can be made after a failure. */
    public boolean recover(Object failedConnection) {
        return !routes.isEmpty();
    }
}
