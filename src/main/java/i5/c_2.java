package i5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Java entry to kotlinx's {@code awaitClose} for Kotlin code that drives its own continuation
 * (firmware/FirmwareUpdateJob.kt): Kotlin cannot pass a continuation to a suspend function itself.
 */
public final class c_2 {
    private c_2() {
    }

    /** Suspends until the producer's channel is closed, then runs {@code onClose}. */
    public static Object awaitClose(Object scope, Function0 onClose, Object continuation) {
        return ProduceKt.awaitClose((ProducerScope) scope, onClose, (Continuation) continuation);
    }
}
