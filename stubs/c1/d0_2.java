// Stand-in for a merged Function0 lambda class (DataStore file observer's awaitClose block); only
// kind 6 is built: it disposes the captured registration.
package c1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

public final class d0_2 implements Function0 {
    public final Object captured;

    public d0_2(int kind, Object captured) {
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        ((DisposableHandle) captured).dispose();
        return Unit.INSTANCE;
    }
}
