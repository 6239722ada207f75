/*
 * Receives update-engine callbacks as a local Binder and turns them into main-thread events for
 * FirmwareUpdater. Remote and direct calls both end in onTransact, so all decoding lives there.
 * Status transactions become a clamped progress and an UpdateStatus posted in a StatusNotifier;
 * completion transactions post either a success task or a PAYLOAD_APPLY_FAILED error.
 */
package firmware.update;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IUpdateEngineCallback;
import android.os.Parcel;
import android.os.RemoteException;

import firmware.EngineErrorTask;

import kotlin.ranges.RangesKt;

/**
 * Handles callbacks from IUpdateEngine (status + errors).
 */
public final class UpdateEngineCallback extends Binder implements IUpdateEngineCallback {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Direct interface calls take the same path as the engine's binder transactions.
    @Override
    public final void onStatusUpdate(int statusCode, float percentage) throws RemoteException {
        Parcel data = Parcel.obtain();
        // The token is required because onTransact enforces it for codes 1 and 2.
        data.writeInterfaceToken("android.os.IUpdateEngineCallback");
        data.writeInt(statusCode);
        data.writeFloat(percentage);
        transactLocally(1, data);
    }

    @Override
    public final void onPayloadApplicationComplete(int errorCode) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.os.IUpdateEngineCallback");
        data.writeInt(errorCode);
        transactLocally(2, data);
    }

    private void transactLocally(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Writing left the position at the end; rewinding lets onTransact read the values back
            // in order.
            data.setDataPosition(0);
            onTransact(code, data, reply, 0);
        } finally {
            // Both parcels are recycled here, so callers must not use data afterwards.
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only call transactions carry a token; a mismatch makes enforceInterface throw, while
        // system codes such as INTERFACE_TRANSACTION skip the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("android.os.IUpdateEngineCallback");
        }
        switch (code) {
        case 1:
            int statusCode = data.readInt();
            // Clamped into 0 to 100, so 150.5 becomes 100 and -1 becomes 0.
            float progress = RangesKt.coerceIn(data.readFloat(), 0.0f, 100.0f);
            UpdateStatus status;
            // Codes 0 to 10 map in order onto the first eleven constants; anything else, for
            // example 42, becomes UNKNOWN.
            switch (statusCode) {
            case 0:
                status = UpdateStatus.IDLE;
                break;
            case 1:
                status = UpdateStatus.CHECKING;
                break;
            case 2:
                status = UpdateStatus.AVAILABLE;
                break;
            case 3:
                status = UpdateStatus.DOWNLOADING;
                break;
            case 4:
                status = UpdateStatus.VERIFYING;
                break;
            case 5:
                status = UpdateStatus.FINALIZING;
                break;
            case 6:
                status = UpdateStatus.UPDATED_NEED_REBOOT;
                break;
            case 7:
                status = UpdateStatus.REPORTING_ERROR;
                break;
            case 8:
                status = UpdateStatus.ROLLBACK;
                break;
            case 9:
                status = UpdateStatus.DISABLED;
                break;
            case 10:
                status = UpdateStatus.MERGING;
                break;
            default:
                status = UpdateStatus.UNKNOWN;
                break;
            }
            // Posted rather than called, so the listener runs on the main thread, not the binder
            // thread.
            FirmwareUpdater.mainHandler.post(new StatusNotifier(status, progress));
            reply.writeNoException();
            return true;
        case 2:
            int errorCode = data.readInt();
            // Zero takes the non-error path; every nonzero engine code collapses into
            // PAYLOAD_APPLY_FAILED and its value is dropped.
            if (errorCode == 0) {
                Handler handler = FirmwareUpdater.mainHandler;
                EngineErrorTask task = new EngineErrorTask(2);
                handler.post(task);
            } else {
                FirmwareUpdater.notifyError(UpdateErrorCode.PAYLOAD_APPLY_FAILED);
            }
            reply.writeNoException();
            return true;
        case IBinder.INTERFACE_TRANSACTION:
            reply.writeString("android.os.IUpdateEngineCallback");
            return true;
        default:
            // Other codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
