package androidx.lifecycle;

import app.tasks.MultiTypeHolder;

import firmware.update.FirmwareUpdater;
import firmware.update.UpdateErrorCode;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import ota.update.ErrorState;

/**
 * Firmware-update work handed to a thread, chosen by kind. Kind 9 (main thread) shows an update
 * error on the listener's status display. Kind 10 (FirmwareUpdater's executor) applies a firmware
 * zip through the A/B update engine.
 */
public final class a0_2 implements Runnable {
    public final int kind;
    public final Object value;

    public a0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                MultiTypeHolder listener = FirmwareUpdater.listener;
                if (listener != null) {
                    ((MultiTypeHolder) listener.state).applyStyle(new ErrorState((UpdateErrorCode) value));
                }
                break;
            }
            case 10:
                applyZip((File) value);
                break;
            default:
                throw new IllegalArgumentException("Unknown task " + kind);
        }
    }

    // Extracts the zip beside itself, then hands payload.bin and the lines of
    // payload_properties.txt to the update engine.
    private static void applyZip(File zip) {
        if (!FirmwareUpdater.isAbDevice()) {
            FirmwareUpdater.notifyError(UpdateErrorCode.DEVICE_NOT_AB);
            return;
        }
        File workDir = new File(zip.getParentFile(), "firmware_update");
        try {
            // extractZip reports INVALID_ZIP itself before it rethrows.
            FirmwareUpdater.extractZip(zip, workDir);
        } catch (Exception e) {
            return;
        }
        File payload = new File(workDir, "payload.bin");
        if (!payload.isFile()) {
            FirmwareUpdater.notifyError(UpdateErrorCode.NO_PAYLOAD);
            return;
        }
        try {
            File properties = new File(workDir, "payload_properties.txt");
            List<String> lines = properties.isFile()
                    ? Files.readAllLines(properties.toPath(), StandardCharsets.UTF_8)
                    : List.of();
            String[] headers = lines.toArray(new String[0]);
            FirmwareUpdater.engineProxy.applyPayload(payload.length(), "file://" + payload.getAbsolutePath(), headers);
        } catch (IOException e) {
            FirmwareUpdater.notifyError(UpdateErrorCode.FILESYSTEM_ERROR);
        } catch (Exception e) {
            FirmwareUpdater.notifyError(UpdateErrorCode.ENGINE_FAILURE);
        }
    }
}
