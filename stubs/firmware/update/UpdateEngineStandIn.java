// Stand-in for the device's update_engine service (android.os.IUpdateEngine, "android.os.UpdateEngineService"), which only an A/B device has: registered where UpdateEngineProxy looks it up, it answers bind and applyPayload and reports through the bound callback.
package firmware.update;

import android.net.Uri;
import android.os.IUpdateEngine;
import android.os.IUpdateEngineCallback;
import android.os.RemoteException;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateEngineStandIn extends IUpdateEngine.Default {
    /** The bound callback. */
    public volatile IUpdateEngineCallback callback;
    /** The payload URLs handed to applyPayload, in order. */
    public final List<String> applied = new CopyOnWriteArrayList<>();

    @Override
    public boolean bind(IUpdateEngineCallback callback) {
        this.callback = callback;
        return true;
    }

    /**
     * Reports the A/B stages (downloading, verifying, finalizing, each at 0 and 1, then
     * updated-need-reboot) and completion 0 (success); a missing payload or one of another size
     * completes with 11 (payload size mismatch) instead.
     */
    @Override
    public void applyPayload(String url, long offset, long size, String[] headers) throws RemoteException {
        applied.add(url);
        IUpdateEngineCallback target = callback;
        File payload = new File(Uri.parse(url).getPath());
        if (!payload.isFile() || payload.length() - offset != size) {
            target.onPayloadApplicationComplete(11);
            return;
        }
        for (int status = 3; status <= 5; status++) {
            target.onStatusUpdate(status, 0.0f);
            target.onStatusUpdate(status, 1.0f);
        }
        target.onStatusUpdate(6, 1.0f);
        target.onPayloadApplicationComplete(0);
    }
}
