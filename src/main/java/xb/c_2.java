package xb;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** FusibleFlow.fuse with capacity and overflow defaulted: here the flowOn of the flow. */
public final class c_2 {
    private c_2() {
    }

    public static Flow a(m_2 flow, CoroutineContext context, int capacity, Object onBufferOverflow, int defaultsMask) {
        return FlowKt.flowOn(flow, context);
    }
}
