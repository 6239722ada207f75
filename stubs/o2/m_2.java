// Stand-in for AndroidX DataStore's data-flow takeWhile predicate: go on while the state is not Final.
package o2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class m_2 extends db.SuspendLambda implements Function2<Object, Object, Object> {

    public final int kind;

    private Object state;

    public m_2(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation completion, Object value) {
        m_2 step = new m_2(2, kind, completion);
        step.state = value;
        return step;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((m_2) create((Continuation<Object>) p2, p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return !(state instanceof records.Sentinel);
    }
}
