/*
 * Holds the state of PendingInstaller.installAllPending while it is suspended: the loop's iterator
 * and index, the last result and the state label. Resuming stores the result, sets the sign bit of
 * label and calls installAllPending again with a null argument and this object.
 */
package app.ota;

import java.util.Iterator;

public final class ApkIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public Iterator iterator;
    public Object result;
    public int label;
    public final PendingInstaller owner;

    public ApkIteratorContinuation(PendingInstaller owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.installAllPending(null, this);
    }

}
