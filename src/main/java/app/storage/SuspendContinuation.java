/*
 * Continuation that carries the result and state of a suspended PreferenceStore.execute call
 * between resumptions. When resumed, it records the result, marks its state and calls execute
 * again, passing itself so the call can pick up where it stopped.
 */
package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PreferenceStore store;
    public PreferenceStore L$0;

    public SuspendContinuation(PreferenceStore store, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.store = store;
    }

    // Stores the result, flags the resumed state and re-enters the suspended call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so state 1 becomes 0x80000001 and the
        // low bits survive.
        this.state = this.state | Integer.MIN_VALUE;
        return this.store.execute(null, this);
    }
}
