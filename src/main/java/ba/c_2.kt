package ba

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.withContext

/**
 * Suspend lambdas of kotlinx and DataStore in one class, chosen by [kind]; [captured] is
 * the value each closes over. Invoked as (receiver, continuation) like any suspend lambda.
 * Kind 11: DataStore's write-actor loop (SimpleActor) over the actor in [captured].
 * Kind 18: ChannelFlow's collectToFun: sends the flow in [captured] into the producer scope.
 */
class c_2(private val captured: Any?, completion: Continuation<Any?>?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run(receiver) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(receiver: Any?) {
        when (kind) {
            11 -> {
                val actor = captured as o2.a0_2.Actor
                @Suppress("UNCHECKED_CAST")
                val messages = actor.messageQueue as ReceiveChannel<Any?>
                val remaining = (actor.remainingMessages as j7.p_2).counter!!
                // Runs while messages are waiting; the sender relaunches the loop when the count
                // goes up from 0 again.
                do {
                    consume(messages.receive() as o2.m0_2)
                } while (remaining.decrementAndGet() != 0)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = receiver as ProducerScope<Any?>
                @Suppress("UNCHECKED_CAST")
                (captured as Flow<Any?>).collect { scope.send(it) }
            }
            else -> throw IllegalStateException("No suspend lambda of kind $kind")
        }
    }

    /** Update message: the transform runs on the value the caller saw, in the caller's context; ack gets the result. */
    private suspend fun consume(message: o2.m0_2) {
        @Suppress("UNCHECKED_CAST")
        val ack = (message.ack as tb.p_2).deferred as CompletableDeferred<Any?>
        @Suppress("UNCHECKED_CAST")
        val transform = message.transform as suspend (Any?) -> Any?
        ack.completeWith(runCatching {
            val state = message.lastState
            val current = if (state is records.Ranked) state.value else null
            withContext(message.callerContext) { transform(current) }
        })
    }
}
