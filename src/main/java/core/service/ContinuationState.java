/*
 * Holds the resume result and the state label for a suspending call on a CoroutineOwner; each
 * resumption stores the incoming result, flags the label and re-enters owner.execute with this
 * same object.
 */
package core.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;

    public int label;

    public final CoroutineOwner owner;

    public ContinuationState(CoroutineOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContinuationState.this.result = result;
        // Sets the top bit to mark this call as a resumption
        label |= 0x80000000;
        return owner.execute(ContinuationState.this);

    }
}
