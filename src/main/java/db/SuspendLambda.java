package db;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Base of hand-written suspend lambdas (kotlin's SuspendLambda) whose create takes the completion
 * first. The real coroutine machinery calls create(value, completion), which hands on to it.
 * It rests on ContinuationImpl rather than kotlin's SuspendLambda, whose Function&lt;Object&gt;
 * supertype would clash with subclasses implementing a raw kotlin FunctionN.
 */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation<?> completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }
}
