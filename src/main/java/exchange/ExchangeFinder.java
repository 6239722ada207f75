package exchange;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Plans connection attempts for one call: the deferred attempts in {@link #routes} are tried
 * first, then new ones from the route list given at construction.
 */
public class ExchangeFinder {

    /** The call the attempts are for; a canceled call stops the search. */
    public static final class Call {
        public volatile boolean canceled;
    }

    public final Call call;

    public final Deque routes = new ArrayDeque();

    private final Deque<ExchangeAttempt> planned;

    public ExchangeFinder(Call call, Deque<ExchangeAttempt> planned) {
        this.call = call;
        this.planned = planned;
    }

    /** The next attempt: a deferred one if any, else the next planned one. */
    public ExchangeAttempt find() throws IOException {
        if (!routes.isEmpty()) {
            return (ExchangeAttempt) routes.removeFirst();
        }
        ExchangeAttempt next = planned.pollFirst();
        if (next == null) {
            throw new IOException("exhausted all routes");
        }
        return next;
    }

    /** Whether another attempt can be made after a failure. */
    public boolean recover(Object failedConnection) {
        return !routes.isEmpty() || !planned.isEmpty();
    }
}
