/*
 * Carries one engine status and its progress to the main thread, then gives them to
 * FirmwareUpdater's current listener, doing nothing if none is set.
 */
package firmware.update;

import app.tasks.MultiTypeHolder;

public final class StatusNotifier implements Runnable {
    // Fields
    public final float progress;
    public final UpdateStatus status;

    // Constructor
    public StatusNotifier(UpdateStatus status, float progress) {
        this.status = status;
        this.progress = progress;
    }

    // Runnable implementation
    @Override
    public final void run() {
        MultiTypeHolder listener = FirmwareUpdater.listener;
        if (listener != null) {
            listener.applyStyleForType(status, progress);
        }
    }
}
