package xb;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/** The settings of a channel-backed flow (kotlinx ChannelFlow): context, capacity, overflow policy. */
public abstract class e_2 {
    public final CoroutineContext k;
    public final int l;
    public final BufferOverflow m;

    protected e_2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.k = context;
        this.l = capacity;
        this.m = onBufferOverflow;
    }
}
