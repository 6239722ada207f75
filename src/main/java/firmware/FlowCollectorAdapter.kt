package firmware

/** Flow collector whose behaviour is chosen by [tag]; [target] is the object it forwards to. */
class FlowCollectorAdapter(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : wb.g_2 {
    override fun i(value: Any?, cont: Any?): Any? {
        @Suppress("UNCHECKED_CAST") val continuation = cont as kotlin.coroutines.Continuation<Any?>?
        when (tag) {
            0 -> {
                val floatValue = (value as Number).toFloat()
                (target as v1_2).k.h(floatValue)
                return Unit
            }
            1 -> {
                val frame: o2.o_2
                if (continuation is o2.o_2 && (continuation.o and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.o = frame.o - Int.MIN_VALUE
                } else {
                    frame = o2.o_2(this, continuation)
                }
                val outcome = frame.n
                val state = frame.o
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    xa.a_2.e(outcome)
                } else {
                    xa.a_2.e(outcome)
                    val downstream = target as kotlinx.coroutines.flow.FlowCollector<*>
                    val current = value as o2.c1_2?
                    if (current is o2.v0_2) {
                        throw current.b
                    }
                    if (current !is o2.c_2) {
                        if (current is o2.k0_2 || current is o2.d1_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    val data = current.b
                    frame.o = 1
                    val emitted = wb.d0_2.e(downstream, data, frame)
                    val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val store = target as o2.a0_2
                if (store.h.current !is o2.k0_2) {
                    val reread = o2.a0_2.f(store, true, continuation)
                    if (reread === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) {
                        return reread
                    }
                }
                return Unit
            }
            else -> {
                val update = value as s9.h0_2
                val handler = target as s9.a1_2
                handler.h = update
                if (handler.j) {
                    handler.j = false
                    handler.c()
                }
                val outcome = s9.a1_2.a(handler, update.a.a, s9.x0_2.GENERAL, continuation)
                return if (outcome !== kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) Unit else outcome
            }
        }
    }
}
