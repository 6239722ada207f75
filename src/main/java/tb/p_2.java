package tb;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** CompletableDeferred(): a value completed once by its producer and awaited by the sender. */
public final class p_2 {
    public final CompletableDeferred deferred;

    public p_2(boolean active) {
        this.deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
    }

    /** initParentJob(parent): the deferred has no parent here, so there is nothing to attach. */
    public void initParentJob(Job parent) {
    }

    /** await(): suspends until the deferred is completed and returns its value. */
    public Object await(Object continuation) {
        return deferred.await((Continuation) continuation);
    }
}
