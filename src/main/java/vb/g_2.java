package vb;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.channels.Channel;

/** The receiving side of a channel. */
public class g_2 {
    public final Channel source;

    public g_2(Channel source) {
        this.source = source;
    }

    /** cancel(cause): drops the remaining elements and closes the channel. */
    public final void cancel(CancellationException cause) {
        source.cancel(cause);
    }
}
