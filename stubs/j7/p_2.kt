// Stand-in for AndroidX DataStore internals in one class: the `data` flow's map
// from cache states to values, and the write actor's AtomicInt of messages waiting.
package j7

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class p_2 private constructor(private val upstream: Flow<Any?>?, @JvmField val counter: AtomicInteger?) : Flow<Any?> {
    /** The state-to-value map: Data emits its value, ReadException throws its failure. */
    @Suppress("UNCHECKED_CAST")
    constructor(upstream: Flow<*>) : this(upstream as Flow<Any?>, null)

    /** The counter of messages waiting for the write actor, starting at [initial]. */
    constructor(initial: Int) : this(null, AtomicInteger(initial))

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val states = upstream ?: throw IllegalStateException("Not a flow")
        states.collect { state ->
            when (state) {
                is records.Ranked -> collector.emit(state.value)
                is records.Tombstone -> throw state.readException
                is records.Sentinel -> throw state.finalException
                else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}
