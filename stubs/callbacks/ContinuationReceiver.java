// Stand-in for AndroidX core's ContinuationOutcomeReceiver: resumes a suspended call with the
// platform's answer; only the first outcome counts.
package callbacks;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ContinuationReceiver implements OutcomeReceiver {
    public final Continuation continuation;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public ContinuationReceiver(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        if (done.compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done.compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
