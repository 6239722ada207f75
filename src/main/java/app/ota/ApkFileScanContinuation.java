/*
 * Holds the state of InstallManager.installApk while it is suspended: the file being handled, the
 * last result and the state label. Resuming stores the result, sets the sign bit of label and
 * calls installApk again with a null argument and this object.
 */
package app.ota;

import java.io.File;

public final class ApkFileScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final InstallManager owner;

    public ApkFileScanContinuation(InstallManager owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.installApk(null, this);
    }
}
