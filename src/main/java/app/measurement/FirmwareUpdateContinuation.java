/*
 * Runs one of several short coroutine bodies chosen by variant. They show firmware-update status
 * text, start a package install, pass preferences to a callback, compare record versions, check
 * requested preference keys against stored ones, or launch an install job. Variant 0 is the one
 * deleteRegistrationsImpl builds. A caller hands invoke a value and a continuation; invoke calls
 * create to build a fresh block with the same data and runs invokeSuspend on it at once with Unit.
 * For variants 0, 3, 4 and 5 that value becomes the new block's receiver, while variants 1, 2 and
 * 6 keep the receiver given at construction. Variants 4 and 5 return a Boolean, and variants 1, 2,
 * 3 and 6 return Unit.
 */
package app.measurement;

import actions.DelayedAction;

import adtrack.MeasurementApi;

import android.content.Context;
import android.os.Build;
import android.os.RecoverySystem;

import androidx.lifecycle.a0_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.j4_2;
import com.netsync.alto.service.CoreService;
import com.netsync.alto.service.R;

import kotlin.ResultKt;
import kotlin.Unit;

import sessions.setup.Durations;
import kotlin.time.DurationUnit;

import kotlin.NoWhenBranchMatchedException;

import firmware.update.FirmwareUpdater;
import firmware.update.UpdateStatus;

import ota.update.AvailableState;
import ota.update.CheckingState;
import ota.update.DisabledState;
import ota.update.DownloadingState;
import ota.update.ErrorState;
import ota.update.FinalizingState;
import ota.update.ContextHolder;
import ota.update.IdleState;
import ota.update.MergingState;
import ota.update.UpdatedNeedRebootState;
import ota.update.ReportingErrorState;
import ota.update.RollbackState;
import ota.update.SuccessState;
import ota.update.UnknownState;
import ota.update.VerifyingState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import jobs.InstallJob;

import db.SuspendLambda;

import listeners.ProgressListener;

import migrations.KeySets;

import prefstore.PreferenceData;
import prefstore.PreferenceKey;

import status.StatusText;

import kotlin.coroutines.Continuation;

import updates.InstallTask;
import updates.UpdateController;

import records.Ranked;
import records.Record;

/**
 * Suspend block shared by several callers; {@code variant} selects which work it does.
 */
public final class FirmwareUpdateContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invokeSuspend and invoke: 0 to 5 have their own cases, and any
     * other value runs the default branch.
     */
    public final int variant;
    /**
     * Per-variant input fixed at construction: the client for 0, the UpdateController for 1, a
     * File for 2 and 6, a Function1 for 3, the reference Record for 4 and the requested key Set
     * for 5.
     */
    public final Object data;
    /**
     * Per-variant subject. For variants 1, 2 and 6 it is the j4_2 status, the InstallTask or the
     * CoreService given to the four-argument constructor; for 0, 3, 4 and 5 create stores the
     * invoke argument here.
     */
    public Object receiver;

    public FirmwareUpdateContinuation(Object receiver, Object data, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.data = data;
    }

    /**
     * Leaves receiver null; create fills it in afterwards.
     */
    public FirmwareUpdateContinuation(Object data, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.data = data;
    }

    /**
     * Builds a new block with the same variant and data for the given continuation, so running it
     * never overwrites this block's receiver. Variants 1, 2 and 6 copy this block's receiver and
     * drop value.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (this.variant) {
            case 0:
                {
                    FirmwareUpdateContinuation block = new FirmwareUpdateContinuation((MeasurementClient) this.data, continuation, 0);
                    block.receiver = value;
                    return block;
                }
            case 1:
                return new FirmwareUpdateContinuation((j4_2) this.receiver, (UpdateController) this.data, continuation, 1);
            case 2:
                return new FirmwareUpdateContinuation((InstallTask) this.receiver, (File) this.data, continuation, 2);
            case 3:
                {
                    FirmwareUpdateContinuation block = new FirmwareUpdateContinuation((Function1) this.data, continuation, 3);
                    block.receiver = value;
                    return block;
                }
            case 4:
                {
                    FirmwareUpdateContinuation block = new FirmwareUpdateContinuation((Record) this.data, continuation, 4);
                    block.receiver = value;
                    return block;
                }
            case 5:
                {
                    FirmwareUpdateContinuation block = new FirmwareUpdateContinuation((Set) this.data, continuation, 5);
                    block.receiver = value;
                    return block;
                }
            default:
                // Any variant outside 0 to 5 is rebuilt here as variant 6.
                return new FirmwareUpdateContinuation((CoreService) this.receiver, (File) this.data, continuation, 6);
        }
    }

    /**
     * Each branch calls ResultKt.throwOnFailure first, which rethrows when result carries a
     * failure, so nothing is shown or installed after a failed step.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        // Unit for the timed messages: 4 seconds for errors and success, 3 for a failed install.
        DurationUnit unit = DurationUnit.SECONDS;
        // Returned as a Boolean by variants 4 and 5; variant 5 clears it on its false paths.
        boolean matches = true;
        Unit done = Unit.INSTANCE;
        Object data = this.data;
        switch (variant) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    throw null;
                }
            case 1:
                {
                    // Shows the text for the current update status.
                    UpdateController controller = (UpdateController) data;
                    StatusText statusView = controller.statusView;
                    ResultKt.throwOnFailure(result);
                    j4_2 status = (j4_2) this.receiver;
                    // Stateless states are matched by equals against their INSTANCE singletons,
                    // and progress-carrying states by instanceof. A status that no branch matches
                    // throws NoWhenBranchMatchedException at the end.
                    if (status.equals(IdleState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_idle);
                    } else if (status.equals(CheckingState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_checking);
                    } else if (status.equals(AvailableState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_available);
                    } else if (status instanceof DownloadingState) {
                        Object[] args = new Object[1];
                        // toPercent turns the state's progress into the single format argument of
                        // the string.
                        int percent = MeasurementApi.toPercent(((DownloadingState) status).progress);
                        args[0] = Integer.valueOf(percent);
                        MeasurementApi.showStatus(statusView, R.string.fota_downloading, args);
                    } else if (status instanceof VerifyingState) {
                        Object[] args = new Object[1];
                        int percent = MeasurementApi.toPercent(((VerifyingState) status).progress);
                        args[0] = Integer.valueOf(percent);
                        MeasurementApi.showStatus(statusView, R.string.fota_verifying, args);
                    } else if (status instanceof FinalizingState) {
                        Object[] args = new Object[1];
                        int percent = MeasurementApi.toPercent(((FinalizingState) status).progress);
                        args[0] = Integer.valueOf(percent);
                        MeasurementApi.showStatus(statusView, R.string.fota_finalizing, args);
                    } else if (status.equals(UpdatedNeedRebootState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_reboot_soon);
                        ContextHolder manager = controller.fotaManager;
                        Context context = manager.context;
                        // Besides the message, posts DelayedAction(context, 2), built from the
                        // update manager's context, to FirmwareUpdater.mainHandler to run 5000 ms
                        // later.
                        FirmwareUpdater.mainHandler.postDelayed(new DelayedAction(context, 2), 5000L);
                    } else if (status.equals(ReportingErrorState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_reporting_error);
                    } else if (status.equals(RollbackState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_rollback);
                    } else if (status.equals(DisabledState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_disabled);
                    } else if (status.equals(MergingState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_merging);
                    } else if (status.equals(UnknownState.INSTANCE)) {
                        MeasurementApi.showStatus(statusView, R.string.fota_unknown);
                    } else if (status instanceof ErrorState) {
                        int messageId;
                        // The order of the reason constants must match these cases, 0 through 6. A
                        // reason added to the enum without a case here throws
                        // NoWhenBranchMatchedException.
                        switch (((ErrorState) status).type.ordinal()) {
                            case 0:
                                messageId = R.string.fota_error_invalid_zip;
                                break;
                            case 1:
                                messageId = R.string.fota_error_no_payload;
                                break;
                            case 2:
                                messageId = R.string.fota_error_device_not_ab;
                                break;
                            case 3:
                                messageId = R.string.fota_error_apply_failed;
                                break;
                            case 4:
                                messageId = R.string.fota_error_engine_failure;
                                break;
                            case 5:
                                messageId = R.string.fota_error_filesystem;
                                break;
                            case 6:
                                messageId = R.string.fota_error_unknown;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Errors use showTimedStatus for 4 seconds, unlike the untimed messages
                        // above. For example, an ErrorState whose type has ordinal 2 shows
                        // fota_error_device_not_ab for 4 s.
                        MeasurementApi.showTimedStatus(statusView, Durations.of(4, unit), messageId);
                        return done;
                    } else {
                        if (status.equals(SuccessState.INSTANCE)) {
                            // Success is the only non-error state shown for a limited time, also 4
                            // seconds.
                            MeasurementApi.showTimedStatus(statusView, Durations.of(4, unit), R.string.fota_success);
                            return done;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    // Reached by every untimed branch above.
                    return done;
                }
            case 2:
                {
                    File file = (File) data;
                    ResultKt.throwOnFailure(result);
                    InstallTask task = (InstallTask) this.receiver;
                    StatusText statusView = task.statusView;
                    // The installing text is shown before either install path runs, so it appears
                    // even when the install then fails.
                    MeasurementApi.showStatus(statusView, R.string.fota_check_installing);
                    try {
                        // At VERSION_CODES.P or older the file goes straight to
                        // RecoverySystem.installPackage; newer releases go through
                        // FirmwareUpdater, which must already be bound.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            RecoverySystem.installPackage(task.context, file);
                        } else {
                            if (!FirmwareUpdater.bound) {
                                // This exception is caught below like any other, so an unbound
                                // updater shows the install-failed text and does not escape the
                                // coroutine.
                                throw new IllegalStateException("FirmwareUpdater not bound. Call bind() first.");
                            }
                            ProgressListener listener = FirmwareUpdater.listener;
                            // The listener is optional; when set, it is told CHECKING with
                            // progress 0.0 before the work is queued.
                            if (listener != null) {
                                listener.applyStyleForType(UpdateStatus.CHECKING, 0.0F);
                            }
                            // The install runs later on FirmwareUpdater.executor as an a0_2 task
                            // given 10 and the file, so failures inside it are not caught here.
                            FirmwareUpdater.executor.execute(new a0_2(10, file));
                        }
                    } catch (Exception e) {
                        // A failure of the direct install or of the hand-off shows the
                        // install-failed text for 3 seconds, and the branch still returns Unit.
                        MeasurementApi.showTimedStatus(statusView, Durations.of(3, unit), R.string.fota_check_install_failed);
                    }
                    return done;
                }
            case 3:
                {
                    ResultKt.throwOnFailure(result);
                    PreferenceData preferences = (PreferenceData) this.receiver;
                    ((Function1) data).invoke(preferences);
                    return done;
                }
            case 4:
                {
                    // Matches a data state whose version is not newer than the given one.
                    ResultKt.throwOnFailure(result);
                    Record state = (Record) this.receiver;
                    // True only for a Ranked state whose version is at most the reference version.
                    // With reference 5, a Ranked state at 3 or 5 gives true, one at 7 gives false,
                    // and any non-Ranked state gives false.
                    return !(state instanceof Ranked) || state.version > ((Record) data).version ? false : matches;
                }
            case 5:
                {
                    // True when all keys were requested or some requested key is not stored yet.
                    ResultKt.throwOnFailure(result);
                    Iterable keys = ((PreferenceData) this.receiver).asMap().keySet();
                    // Presized from the stored key count, with 10 as the fallback for a
                    // non-Collection.
                    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set set = (Set) data;
                    // MIGRATE_ALL is compared by identity, so an equal copy still goes through the
                    // per-key check.
                    if (set != KeySets.MIGRATE_ALL) {
                        Iterable requested = set;
                        check: {
                            // An empty requested set skips the loop and yields false. Otherwise
                            // the loop returns true at the first requested name missing from
                            // names, and breaks out to false when every name is present. With
                            // stored a and b, requesting a and c gives true, while requesting only
                            // a gives false.
                            if (!(requested instanceof Collection) || !((Collection) requested).isEmpty()) {
                                Iterator iterator = requested.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return matches;
                            }
                        }
                        matches = false;
                    }
                    return matches;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    CoreService service = (CoreService) this.receiver;
                    UpdateController controller = service.getController();
                    File file = (File) data;
                    // Launches an InstallJob for the file in the controller's own scope with
                    // default start; launch returns without waiting for the job.
                    BuildersKt.launch(controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallJob(controller, file, null, 6));
                    return done;
                }
        }
    }

    /**
     * Variants 4 and 5 return what the body returns; the others discard it and return Unit.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.variant) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((FirmwareUpdateContinuation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
                    throw null;
                }
            case 1:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    // The scope passed to create is ignored for variants 1, 2 and 6, which keep
                    // their constructed receiver.
                    FirmwareUpdateContinuation block = (FirmwareUpdateContinuation) create((Continuation) continuation, scope);
                    Unit done = Unit.INSTANCE;
                    block.invokeSuspend(done);
                    return done;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    FirmwareUpdateContinuation block = (FirmwareUpdateContinuation) create((Continuation) continuation, scope);
                    Unit done = Unit.INSTANCE;
                    block.invokeSuspend(done);
                    return done;
                }
            case 3:
                {
                    PreferenceData preferences = (PreferenceData) value;
                    FirmwareUpdateContinuation block = (FirmwareUpdateContinuation) create((Continuation) continuation, preferences);
                    Unit done = Unit.INSTANCE;
                    block.invokeSuspend(done);
                    return done;
                }
            case 4:
                {
                    Record state = (Record) value;
                    return ((FirmwareUpdateContinuation) create((Continuation) continuation, state)).invokeSuspend(Unit.INSTANCE);
                }
            case 5:
                {
                    PreferenceData preferences = (PreferenceData) value;
                    return ((FirmwareUpdateContinuation) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    FirmwareUpdateContinuation block = (FirmwareUpdateContinuation) create((Continuation) continuation, scope);
                    Unit done = Unit.INSTANCE;
                    block.invokeSuspend(done);
                    return done;
                }
        }
    }
}
