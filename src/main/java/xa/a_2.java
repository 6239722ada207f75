package xa;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** Kotlin top-level functions that the shrinker merged into one class. */
public final class a_2 {
    private a_2() {
    }

    /** Result.throwOnFailure: rethrows the exception held by a failed result value. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** lazy(mode, initializer). */
    public static Lazy c(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
