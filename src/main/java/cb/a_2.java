package cb;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** CoroutineSingletons: the suspension marker, the same object kotlin's intrinsics return. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
