package updates;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ota.update.ContextHolder;

import status.StatusText;

/**
 * The firmware update controller: a main-thread scope on which update-engine statuses are shown
 * (FirmwareUpdateContinuation variant 1) and local firmware files are installed (InstallJob).
 */
public final class UpdateController implements CoroutineScope {
    public final StatusText statusView;
    public final ContextHolder fotaManager;
    public final InstallTask installTask;
    private final CoroutineContext coroutineContext = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    public UpdateController(Context context, StatusText statusView) {
        this.statusView = statusView;
        this.fotaManager = new ContextHolder(context);
        this.installTask = new InstallTask(context, statusView);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
