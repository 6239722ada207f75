// Stand-in for AndroidX DataStore's DataStoreImpl suspend lambdas, merged by kind: 2 reads the store's state
// (readState), 0 is the data flow's onStart step (nothing to start in this single-process store).
package o2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class l_2 extends db.SuspendLambda implements Function2<Object, Object, Object> {

    public final a0_2 store;

    public final int kind;

    private int label;

    public l_2(a0_2 store, Continuation completion, int kind) {
        super(2, completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> create(Continuation completion, Object value) {
        return new l_2(store, completion, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((l_2) create((Continuation<Object>) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // The state, or COROUTINE_SUSPENDED; then the state comes back through label 1.
            return store.readState(false, this);
        }
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
}
