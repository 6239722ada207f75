/*
 * Holds the state of AppVersionChecker.waitForInstallation while it is suspended: the url, the
 * content length, the downloaded, start offset and total counters, the last result and the state
 * label. Resuming stores the result, sets the sign bit of label and calls waitForInstallation
 * again with null and zero arguments and this object.
 */
package app.ota;

public final class UpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String url;
    public long contentLength;
    public long downloaded;
    public long startOffset;
    public long total;
    public Object result;
    public int label;
    public final AppVersionChecker owner;

    public UpdateContinuation(AppVersionChecker owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.waitForInstallation(null, 0L, 0L, this);
    }
}
