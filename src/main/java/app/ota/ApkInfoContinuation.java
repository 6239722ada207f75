/*
 * Holds the state of PendingInstaller.installPackage while it is suspended: the AppInfo in use,
 * the last result and the state label. Resuming stores the result, sets the sign bit of label and
 * calls installPackage again with null arguments and this object.
 */
package app.ota;

import model.AppInfo;

public final class ApkInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppInfo apkInfo;
    public Object result;
    public int label;

    public final PendingInstaller owner;

    public ApkInfoContinuation(PendingInstaller owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.installPackage(null, null, this);
    }

}
