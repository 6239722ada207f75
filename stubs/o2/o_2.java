// Stand-in for the continuation of AndroidX DataStore's data-flow map step (FlowCollectorAdapter kind 1).
package o2;

import kotlin.coroutines.Continuation;

public final class o_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final firmware.FlowCollectorAdapter adapter;

    /** The result it was resumed with. */
    public Object result;

    /** The label; the sign bit marks a resume. */
    public int label;

    public o_2(firmware.FlowCollectorAdapter adapter, Object completion) {
        super((Continuation) completion);
        this.adapter = adapter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return adapter.emitValue(null, this);
    }
}
