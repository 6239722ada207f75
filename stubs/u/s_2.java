// Stand-in for a merged AndroidX Compose runtime Function0 lambda class; kind 1 backs a lazy value
// of SntpTimeProvider whose result nothing reads.
package u;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
