/*
 * Holds the state of OtaDownloader.installOne while it is suspended: the PendingDownload, its
 * ApkInfo, the last result and the state label. Resuming stores the result, sets the sign bit of
 * label and calls installOne again with a null argument and this object.
 */
package app.ota;

public final class ParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PendingDownload pending;
    public ApkInfo apkInfo;
    public Object result;
    public int label;
    public final OtaDownloader owner;

    public ParseContinuation(OtaDownloader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.installOne(null, this);
    }
}
