package tasks;

import kotlin.Unit;

import db.SuspendLambda;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by the core service: runs action (a suspend function of its owner) on
 * owner. Kind 4 has the OTA download manager as owner, kind 5 the firmware AppState.
 */
public final class ActionTask extends SuspendLambda implements Function2 {
    public final Object owner;
    public final Object action;
    public final int kind;
    public int label;

    public ActionTask(Object owner, Object action, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ActionTask(owner, action, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (((Function2) action).invoke(owner, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the action suspended: its outcome arrives here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
