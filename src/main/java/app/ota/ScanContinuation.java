/*
 * Holds the state of OtaDownloader.installAll while it is suspended: the file list and its
 * iterator, the loop counters index, count, phase and size, the last result and the state label.
 * Resuming stores the result, sets the sign bit of label and calls installAll again with a null
 * argument and this object.
 */
package app.ota;

import java.util.Iterator;
import java.util.List;

public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List files;
    public Iterator iterator;
    public int index;
    public int count;
    public int phase;
    public int size;
    public Object result;
    public int label;

    public final OtaDownloader owner;

    public ScanContinuation(OtaDownloader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.installAll(null, this);
    }
}
