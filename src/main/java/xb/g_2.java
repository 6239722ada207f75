package xb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The flow made by flowOn(context): the upstream runs in the given context. */
public final class g_2 implements Flow {
    private final Flow flow;

    public g_2(Flow upstream, CoroutineContext context, int capacity, Object onBufferOverflow, int defaultsMask) {
        this.flow = FlowKt.flowOn(upstream, context);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
