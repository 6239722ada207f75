// Stand-in for AndroidX DataStore's data-flow takeWhile predicate: go on while the state is not Final.
package o2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class m_2 extends db.i_2 {

    public final int kind;

    private Object state;

    public m_2(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation<Object> k(Continuation<Object> completion, Object value) {
        m_2 step = new m_2(2, kind, completion);
        step.state = value;
        return step;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return ((m_2) k((Continuation<Object>) p2, p1)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object m(Object result) {
        ResultKt.throwOnFailure(result);
        return !(state instanceof records.Sentinel);
    }
}
