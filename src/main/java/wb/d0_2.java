package wb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines.flow functions for the hand-written state machines in Kotlin, which cannot
 * pass their own continuation to a suspend function.
 */
public final class d0_2 {
    private d0_2() {
    }

    /** MutableStateFlow(initial). */
    public static MutableStateFlow mutableStateFlow(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }

    /** collector.emit(value): lets Kotlin code that drives its own continuation emit to any collector. */
    public static Object emit(FlowCollector collector, Object value, Object continuation) {
        return collector.emit(value, (Continuation) continuation);
    }

    /**
     * emitAll(channel): emits every element received from the channel, then cancels it (the
     * channel is always consumed). The channel is a kotlinx ReceiveChannel or a {@link vb.g_2}.
     */
    public static Object emitAll(FlowCollector collector, Object channel, boolean consume, Object continuation) {
        ReceiveChannel receiveChannel = channel instanceof vb.g_2 ? ((vb.g_2) channel).source : (ReceiveChannel) channel;
        return FlowKt.emitAll(collector, receiveChannel, (Continuation) continuation);
    }
}
