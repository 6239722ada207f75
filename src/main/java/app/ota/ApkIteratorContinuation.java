package app.ota;

import java.util.Iterator;

public final class ApkIteratorContinuation extends db.c_2 {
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
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.installAllPending(null, this);
    }

}
