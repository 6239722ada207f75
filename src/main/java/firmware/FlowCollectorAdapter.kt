/*
 * A flow collector whose emitValue runs one of four handlers chosen by tag. It either sets a scale
 * factor, unwraps a store read state and forwards its value downstream, re-reads the store into
 * its cache, or records a session update and reports the session change.
 */
package firmware

/** Flow collector whose behaviour is chosen by [tag]; [target] is the object it forwards to. */
class FlowCollectorAdapter(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : wb.g_2 {
    /**
     * Returns Unit, or COROUTINE_SUSPENDED when the work it forwards to suspends.
     */
    override fun emitValue(value: Any?, cont: Any?): Any? {
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlin.coroutines.Continuation<Any?>?
        when (tag) {
            0 -> {
                // Any Number is accepted and converted. For example, an Int 2 becomes 2.0f.
                val floatValue = (value as Number).toFloat()
                (target as v1_2).scaleFactor.setValue(floatValue)
                return Unit
            }
            1 -> {
                val frame: o2.o_2
                // A frame whose label has the sign bit set is reused, and the bit is removed by
                // subtracting Int.MIN_VALUE. For example, MIN_VALUE + 1 becomes 1. Any other
                // continuation gets a new frame.
                if (continuation is o2.o_2 && (continuation.label and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.label = frame.label - Int.MIN_VALUE
                } else {
                    frame = o2.o_2(this, continuation)
                }
                val outcome = frame.result
                val state = frame.label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    xa.a_2.throwOnFailure(outcome)
                } else {
                    xa.a_2.throwOnFailure(outcome)
                    val downstream = target as kotlinx.coroutines.flow.FlowCollector<*>
                    val current = value as o2.c1_2?
                    if (current is o2.v0_2) {
                        throw current.readException
                    }
                    if (current !is o2.c_2) {
                        if (current is o2.k0_2 || current is o2.d1_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    val data = current.value
                    // The label is set before the emit, so a suspended emit resumes into the state
                    // 1 branch.
                    frame.label = 1
                    val emitted = wb.d0_2.emit(downstream, data, frame)
                    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val store = target as o2.a0_2
                // The store is re-read, passing true, only when the cache's current state is not
                // k0_2.
                if (store.inMemoryCache.current !is o2.k0_2) {
                    val reread = o2.a0_2.readDataAndUpdateCache(store, true, continuation)
                    if (reread === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return reread
                    }
                }
                return Unit
            }
            else -> {
                val update = value as s9.h0_2
                val handler = target as s9.a1_2
                handler.latestUpdate = update
                // start runs only for the first update, because the flag is cleared before the
                // call.
                if (handler.firstUpdatePending) {
                    handler.firstUpdatePending = false
                    handler.start()
                }
                // Reports the update's session id with GENERAL. The result becomes Unit unless the
                // call suspends.
                val outcome = s9.a1_2.onSessionChanged(handler, update.details.sessionId, s9.x0_2.GENERAL, continuation)
                return if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }
}
