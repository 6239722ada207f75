package db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base of hand-written suspend lambdas whose create takes the completion first. The real
 * coroutine machinery calls create(value, completion), which hands on to it.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
