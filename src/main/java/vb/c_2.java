package vb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.Channel;

/** A kotlinx channel with its send operations. */
public final class c_2 extends g_2 {
    /** Success result of {@link #trySend}. */
    public static final Object SUCCESS = new Object();

    public c_2(Channel channel) {
        super(channel);
    }

    /**
     * trySend(element): {@link #SUCCESS} when the element was added, an {@link h_2} holding the
     * close cause when the channel is closed, an {@link i_2} when the buffer is full.
     */
    public Object trySend(Object element) {
        try {
            if (source.offer(element)) {
                return SUCCESS;
            }
        } catch (Throwable closeCause) {
            return new h_2(closeCause);
        }
        return source.isClosedForSend() ? new h_2(null) : i_2.INSTANCE;
    }

    /** send(element): suspends while the buffer is full. */
    public Object send(Object continuation, Object element) {
        return source.send(element, (Continuation) continuation);
    }
}
