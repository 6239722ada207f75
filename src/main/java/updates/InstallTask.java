package updates;

import android.content.Context;

import status.StatusText;

/**
 * Installs a firmware package. The install itself is FirmwareUpdateContinuation variant 2 with this
 * task as receiver: it shows fota_check_installing on statusView, then installs through
 * RecoverySystem (API 28 and below) or queues the A/B update on FirmwareUpdater.
 */
public final class InstallTask {
    public final Context context;
    public final StatusText statusView;

    public InstallTask(Context context, StatusText statusView) {
        this.context = context;
        this.statusView = statusView;
    }
}
