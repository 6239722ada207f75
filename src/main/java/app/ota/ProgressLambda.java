package app.ota;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ProgressLambda extends db.i_2 implements jb.p_2 {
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
    public final Object f(Object p1, Object p2) {
        return ((ProgressLambda)k((kotlin.coroutines.Continuation)p2, p1)).m(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(final kotlin.coroutines.Continuation $completion, final Object value) {
        return new ProgressLambda(owner, stringId, percent, $completion);
    }

    @Override
    public final Object m(Object $result) {

        ResultKt.throwOnFailure($result);

        final status.StatusText workTracker = owner.workTracker;

        final Object[] progress = new Object[]{ new Integer(percent) };

        adtrack.MeasurementApi.showStatus(workTracker, stringId, progress);

        return Unit.INSTANCE;

    }
}
