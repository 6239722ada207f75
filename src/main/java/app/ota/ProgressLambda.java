/*
 * Suspend lambda that shows a progress message on the downloader's status text. The message is the
 * string resource stringId, with percent as its only format argument. create copies the owner,
 * string id and percent into a fresh instance, invoke runs that instance with Unit, and the body
 * itself never suspends. OtaDownloader.reportProgress receives the same string id and percent.
 */
package app.ota;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ProgressLambda extends db.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OtaDownloader owner;
    public final int stringId;
    public final int percent;

    public ProgressLambda(OtaDownloader owner, int stringId, int percent, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.stringId = stringId;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProgressLambda)create((kotlin.coroutines.Continuation)completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final kotlin.coroutines.Continuation completion, final Object value) {
        return new ProgressLambda(owner, stringId, percent, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        // If the coroutine was resumed with a failure, that failure is thrown before any status is
        // shown.
        ResultKt.throwOnFailure(result);

        final status.StatusText workTracker = owner.workTracker;

        // percent is boxed as the only format argument, so a value of 75 is passed as Integer 75.
        final Object[] progress = new Object[]{ new Integer(percent) };

        adtrack.MeasurementApi.showStatus(workTracker, stringId, progress);

        return Unit.INSTANCE;

    }
}
