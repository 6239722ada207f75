/*
 * Holds the update-engine service looked up once at construction; with no service, bind returns
 * false and applyPayload does nothing, and remote failures are rethrown unchecked.
 */
package firmware.update;

import android.os.IBinder;
import android.os.IUpdateEngine;
import android.os.RemoteException;
import android.os.ServiceManager;

/**
 * Simple proxy to bind/apply through IUpdateEngine.
 */
public final class UpdateEngineProxy {
    public final IUpdateEngine updateEngine;

    public UpdateEngineProxy() {
        // getService gives null if the service is not registered, leaving updateEngine null for
        // this object's lifetime.
        IBinder binder = ServiceManager.getService("android.os.UpdateEngineService");
        IUpdateEngine iface = null;
        if (binder != null) {
            iface = IUpdateEngine.Stub.asInterface(binder);
        }
        this.updateEngine = iface;
    }

    public final boolean bind(UpdateEngineCallback callback) {
        IUpdateEngine engine = updateEngine;
        try {
            return engine != null && engine.bind(callback);
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        }
    }

    public final void applyPayload(long payloadSize, String path, String[] headers) {
        IUpdateEngine engine = updateEngine;
        if (engine != null) {
            try {
                // Applies from offset 0, so payloadSize counts from the start of the file.
                engine.applyPayload(path, 0L, payloadSize, headers);
            } catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the RemoteException itself propagates.
        throw (T) thrown;
    }
}
