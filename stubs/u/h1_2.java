// Stand-in for AndroidX Compose runtime's Recomposer side reached by FirmwareUpdateJob kind 6: the
// recompose loop never returns normally, so it reports suspension.
package u;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class h1_2 {
    // The continuation is typed Object so that Kotlin callers pass it explicitly (a Java method whose
    // last parameter is a Continuation would be seen as a suspend function).
    public Object runRecomposeLoop(Object scope, firmware.t0_2 target, Object continuation) {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
