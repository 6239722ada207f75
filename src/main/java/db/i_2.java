package db;

import kotlin.coroutines.Continuation;

/** SuspendLambda under shrunk member names: k = create, m = invokeSuspend, f = invoke. */
public abstract class i_2 extends SuspendLambda implements jb.p_2 {
    public i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> k(Continuation<Object> completion, Object value);

    public abstract Object m(Object result);

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return k(completion, value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
