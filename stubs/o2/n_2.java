// Stand-in for AndroidX DataStore's data-flow onCompletion step (decrementCollector); this single-process store
// runs no update collector, so there is nothing to stop.
package o2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class n_2 implements Function3 {

    public final a0_2 store;

    public n_2(a0_2 store, Continuation completion) {
        this.store = store;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        return Unit.INSTANCE;
    }
}
