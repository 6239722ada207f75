package db;

import kotlin.coroutines.Continuation;

/** ContinuationImpl whose invokeSuspend is named m. */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
