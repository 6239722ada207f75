/*
 * Runs one of five fire-and-forget background jobs for a CoreService, picked by the state number
 * given at construction. invoke builds a fresh copy through create and runs its invokeSuspend with
 * Unit. invokeSuspend resolves either the lazily held OTA download manager or the firmware
 * repository. It then launches an ActionTask or an OtaDownloadTask in that object's coroutine
 * scope. It returns Unit at once without waiting for the launched job.
 */
package core.service;

import actions.IndexedAction;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import bindings.ProcessAction;

import com.netsync.alto.service.CoreService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import db.SuspendLambda;

import firmware2.AppState;

import kotlin.jvm.functions.Function2;

import app.ota.OtaDownloadManager;
import ota.OtaDownloadTask;

import kotlin.coroutines.Continuation;

import tasks.ActionTask;

public final class CoreServiceCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend; any value outside 0 to 3 behaves as
     * 4.
     */
    public final int state;
    public final CoreService service;

    public CoreServiceCoroutine(CoreService service, Continuation completion, int state) {
        // Arity 2 matches Function2, whose invoke takes a scope and a continuation.
        super(2, completion);

        this.state = state;
        this.service = service;
    }


    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (state) {
            case 0:
                // Every branch builds a fresh instance for the same state and runs it. The scope
                // in invoke is not used by create.
                return ((CoreServiceCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoreServiceCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoreServiceCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoreServiceCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((CoreServiceCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored, and only the state is carried over; for example, state 9
        // yields a new instance with state 4, which then takes the default branch.
        switch (state) {
            case 0:
                return new CoreServiceCoroutine(service, completion, 0);
            case 1:
                return new CoreServiceCoroutine(service, completion, 1);
            case 2:
                return new CoreServiceCoroutine(service, completion, 2);
            case 3:
                return new CoreServiceCoroutine(service, completion, 3);

            default:
                return new CoreServiceCoroutine(service, completion, 4);
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0: {
                // Rethrows the exception held by a failed Result; when reached through invoke the
                // result is Unit, so this passes.
                ResultKt.throwOnFailure(result);
                int flags = CoreService.flags;

                // Resolving the Lazy may create the manager on first access; later calls reuse
                // that value.
                OtaDownloadManager manager = (OtaDownloadManager) ((Lazy) service.updateRepository).getValue();
                IndexedAction action = new IndexedAction(2);
                // launch returns as soon as the job is scheduled on the manager's own scope, so
                // the ActionTask outlives this call.
                BuildersKt.launch(manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionTask(manager, action, null, 4));
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                int flags = CoreService.flags;

                OtaDownloadManager manager = (OtaDownloadManager) ((Lazy) service.updateRepository).getValue();
                // Unlike state 0, the action here is a ProcessAction that is handed the manager
                // itself.
                ProcessAction action = new ProcessAction(4, manager);
                BuildersKt.launch(manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionTask(manager, action, null, 4));
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                int flags = CoreService.flags;

                // States 2 and 3 use the firmware repository, which also serves directly as the
                // CoroutineScope for launch.
                AppState appState = service.getFirmwareRepository();
                IndexedAction action = new IndexedAction(12);
                BuildersKt.launch(appState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionTask(appState, action, null, 5));
                break;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                int flags = CoreService.flags;

                AppState appState = service.getFirmwareRepository();
                ProcessAction action = new ProcessAction(9, appState);
                BuildersKt.launch(appState, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionTask(appState, action, null, 5));
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                int flags = CoreService.flags;

                OtaDownloadManager manager = (OtaDownloadManager) ((Lazy) service.updateRepository).getValue();
                // Only the default state launches an OtaDownloadTask instead of wrapping an action
                // in an ActionTask.
                BuildersKt.launch(manager.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtaDownloadTask(manager, null, 0));
            }
        }

        // Every state ends here after scheduling its job, so callers never receive a job result or
        // failure from this method.
        return Unit.INSTANCE;
    }
}
