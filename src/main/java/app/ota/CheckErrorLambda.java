/*
 * Suspend lambda whose body is chosen by kind. Kind 0 treats owner as an OtaDownloader and shows
 * the check-error text on its status text for three seconds. Any other kind returns owner cast to
 * v9.h_2. create builds a fresh instance with the same owner for each run, and invoke starts that
 * instance with Unit. DownloadListener runs kind 0 on the main dispatcher after a download error.
 */
package app.ota;

import com.netsync.alto.service.R;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CheckErrorLambda extends db.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public CheckErrorLambda(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Kind 0 ignores what the body returns and answers Unit. Other kinds pass on the body's
        // result, which is owner.
        switch (this.kind) {
            case 0: {
                ((CheckErrorLambda)create((kotlin.coroutines.Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);

                return Unit.INSTANCE;
            }
            default: {
                return ((CheckErrorLambda)create((kotlin.coroutines.Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation completion, final Object value) {
        switch (this.kind) {
            case 0: {
                return new CheckErrorLambda(owner, completion, 0);
            }
            default: {
                // Any kind other than 0 is copied as kind 1.
                return new CheckErrorLambda(owner, completion, 1);
                
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {

                // If the coroutine was resumed with a failure, that failure is thrown before any
                // status is shown.
                ResultKt.throwOnFailure(result);

                final status.StatusText workTracker = ((OtaDownloader)owner).workTracker;

                kotlin.time.Duration.Companion durations = kotlin.time.Duration.Companion;

                // Shows R.string.ota_check_error on the downloader's status text for a duration of
                // three seconds.
                adtrack.MeasurementApi.showTimedStatus(workTracker, sessions.setup.Durations.of(3, kotlin.time.DurationUnit.SECONDS), R.string.ota_check_error);

                return Unit.INSTANCE;

            }
            default: {
                ResultKt.throwOnFailure(result);

                return (v9.h_2)owner;
                
            }
        }
    }
}
