package async;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** suspendCancellableCoroutine's continuation: (resumeMode, delegate) in the order its callers use. */
public final class PendingCall<T> extends CancellableContinuationImpl<T> {
    public PendingCall(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
