package vb

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * A producer coroutine: [start] runs a block that sends into channel [sendChannel]; the channel is closed (with
 * the failure, if any) when the block ends. Receivers read the same channel.
 * Kotlin because a Java class cannot implement SendChannel (its trySend has a mangled name).
 */
class o_2(private val parentContext: CoroutineContext, channel: Any?) :
    g_2(sourceOf(channel)), ProducerScope<Any?>, SendChannel<Any?> by sourceOf(channel) {

    @JvmField
    val sendChannel: c_2 = if (channel is c_2) channel else c_2(sourceOf(channel))

    @Volatile
    private var context: CoroutineContext = parentContext

    override val coroutineContext: CoroutineContext
        get() = context

    override val channel: SendChannel<Any?>
        get() = this

    /** start(start, receiver, block): launches block(receiver) in the producer's context. */
    fun start(start: CoroutineStart, receiver: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST") val body = block as Function2<Any?, Continuation<Any?>, Any?>
        val job = CoroutineScope(parentContext).launch(EmptyCoroutineContext, start) {
            suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(receiver, it) }
        }
        context = parentContext + job
        job.invokeOnCompletion { source.close(it) }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun sourceOf(channel: Any?): Channel<Any?> =
            if (channel is c_2) channel.source as Channel<Any?> else channel as Channel<Any?>
    }
}
