package firmware;

import app.tasks.MultiTypeHolder;

import firmware.update.FirmwareUpdater;

import ota.update.SuccessState;

/**
 * Main-thread work posted from the update-engine callback, chosen by kind. Kind 2: the engine
 * reported success, so the listener's status display shows it.
 */
public final class EngineErrorTask implements Runnable {
    public final int kind;

    public EngineErrorTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                MultiTypeHolder listener = FirmwareUpdater.listener;
                if (listener != null) {
                    ((MultiTypeHolder) listener.state).applyStyle(SuccessState.INSTANCE);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown task " + kind);
        }
    }
}
