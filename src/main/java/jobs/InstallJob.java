/*
 * Runs one install step as a coroutine body. invokeSuspend switches to the IO dispatcher with
 * withContext and runs a FirmwareUpdateContinuation over the controller's installTask and the
 * file, then finishes with Unit. label records whether that step is already under way, so a
 * resumed call only checks the result.
 */
package jobs;

import app.measurement.FirmwareUpdateContinuation;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import updates.UpdateController;

/**
 * Suspend lambda launched in the UpdateController when the service is handed a firmware file.
 * Kind 6 installs the file with the controller's InstallTask on the IO dispatcher.
 */
public final class InstallJob extends db.SuspendLambda implements Function2 {
    public final UpdateController controller;
    public final File file;
    public final int kind;
    /**
     * 0 before the withContext call and 1 after it; any other value means a resume came before any
     * start.
     */
    private int label;

    public InstallJob(UpdateController controller, File file, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The new job starts at label 0 with the same controller, file and kind, so each invoke
        // runs from the beginning.
        return new InstallJob(controller, file, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InstallJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if withContext suspends, the resume goes to case 1
                // instead of starting the install again.
                label = 1;
                Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new FirmwareUpdateContinuation(controller.installTask, file, null, 2), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                // Rethrows an exception from the install step, so the failure ends this coroutine.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
