package p9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * Flow operators in one class: kind 22 is `upstream.onStart(action)`, kind 25
 * `upstream.takeWhile(predicate)`, and the two-argument form `upstream.dropWhile(predicate)`.
 * The Boolean of the kind forms is unused.
 */
@Suppress("UNCHECKED_CAST")
class a_2 private constructor(private val delegate: Flow<Any?>) : Flow<Any?> {
    constructor(kind: Int, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") unused: Boolean) : this(
        when (kind) {
            22 -> (second as Flow<Any?>).onStart(first as suspend FlowCollector<Any?>.() -> Unit)
            25 -> (first as Flow<Any?>).takeWhile(second as suspend (Any?) -> Boolean)
            else -> throw IllegalArgumentException("Unknown flow operator $kind")
        }
    )

    constructor(upstream: Flow<*>, predicate: Any?) : this(
        (upstream as Flow<Any?>).dropWhile(predicate as suspend (Any?) -> Boolean)
    )

    override suspend fun collect(collector: FlowCollector<Any?>) = delegate.collect(collector)
}
