// Stand-in for the Play services binder base (com.google.android.gms.internal.*.zzb): a Binder
// that is its own IInterface.
package support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class BaseConnectionSupport extends Binder implements IInterface {
    protected BaseConnectionSupport(String descriptor) {
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
