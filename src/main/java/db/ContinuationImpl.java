package db;

import kotlin.coroutines.Continuation;

/** Base of hand-written continuations of suspend functions (kotlin ContinuationImpl). */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
