package vb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ChannelIterator;

/** The iterator of a channel: hasNext suspends until an element arrives or the channel closes. */
public final class b {
    private final ChannelIterator iterator;

    public b(c_2 channel) {
        this.iterator = channel.source.iterator();
    }

    /** hasNext(): a Boolean, or COROUTINE_SUSPENDED. */
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation) continuation);
    }

    /** next(): the element hasNext found. */
    public Object next() {
        return iterator.next();
    }
}
