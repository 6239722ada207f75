/*
 * execute is a hand-written suspend state machine. It repeatedly picks the first child of the
 * supervisor job that has not completed, joins it, and resumes into itself until no such child is
 * left.
 */
package core.service;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Owns the coroutines of the core service: its jobs are launched on this main-thread scope, and a
 * failing job does not cancel the others.
 */
public final class CoroutineOwner implements CoroutineScope {
    private final CoroutineContext coroutineContext = Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null));

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * Suspends until every job launched on this owner has finished, joining them one at a time.
     */
    public final Object execute(Continuation completion) {
        ContinuationState state;
        // A set sign bit marks a ContinuationState made by this method that is now resuming, so
        // the bit is cleared and the state reused; for example, a label of 1 plus
        // Integer.MIN_VALUE becomes 1. Any other continuation is wrapped in a fresh state.
        if (completion instanceof ContinuationState && (((ContinuationState) completion).label & Integer.MIN_VALUE) != 0) {
            state = (ContinuationState) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ContinuationState(this, (ContinuationImpl) completion);
        }
        // Label 0 is the first call and label 1 a resume after join; any other value means the
        // machine was resumed out of order.
        if (state.label != 0 && state.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(state.result);
        while (true) {
            Job next = null;
            // Children are rescanned on every pass because jobs may finish or be launched while
            // another is being joined. With no children at all, execute returns Unit at once.
            Iterator children = JobKt.getJob(coroutineContext).getChildren().iterator();
            while (children.hasNext()) {
                Job child = (Job) children.next();
                if (!child.isCompleted()) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                return Unit.INSTANCE;
            }
            state.label = 1;
            // If join suspends, the marker is returned, and execute runs again with label 1 once
            // that child finishes. If the child is already done, the loop simply rescans.
            if (next.join(state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }
}
