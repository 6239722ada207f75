package listeners;

import firmware.update.UpdateStatus;

/**
 * Receives update-engine progress: the status and its progress (0 to 1) for the stages that have
 * one. app.tasks.MultiTypeHolder, the listener FirmwareUpdater keeps, implements it.
 */
public interface ProgressListener {
    void applyStyleForType(UpdateStatus status, float value);
}
