/*
 * Runs eight different suspend bodies as resumable state machines, picking one by kind. invoke
 * casts the receiver and calls create, which builds a fresh instance with label 0 and the captured
 * values. The receiver goes into first or second, depending on the body. invokeBody then runs the
 * chosen body. Before each suspension a body saves its locals in first and second and records the
 * resume point in label. Bodies drain a channel and advance the global snapshot, download and
 * verify a firmware file, feed store updates to a collector, send updates to a write actor, watch
 * a file's directory, or pipe a flow through a channel.
 */
package firmware

import android.net.Uri
import android.os.Environment
import android.view.InputEvent
import com.netsync.alto.service.R
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.newCoroutineContext

/** Suspend lambda whose body is chosen by [kind]; [first] and [second] keep values across suspensions. */
class FirmwareUpdateJob : db.i_2, Function2<Any?, Any?, Any?> {
    /**
     * The resume point of the current body. It is 0 on a fresh start, and each body throws
     * IllegalStateException on any value it has no branch for.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects both the create branch and the invokeBody branch. A value outside 0–6 runs the last
     * body, and create rebuilds it as kind 7.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the receiver for kinds 4, 6 and 7 and the client for kind 1. Other bodies use it to
     * keep locals across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the receiver for kinds 3 and 5 and the first captured value for kinds 2, 4, 6 and 7.
     * It is also a spill slot across suspensions.
     */
    @JvmField
    var second: Any? = null

    /**
     * The captured value that each body reads its inputs from. It is set only by the constructors.
     */
    @JvmField
    val third: Any?

    constructor(client: e3.a_2, uri: Uri, event: InputEvent, completion: kotlin.coroutines.Continuation<*>?) : super(2, completion) {
        // Kind 1 needs three inputs, so the client and uri take first and second, and third holds
        // the event.
        kind = 1
        first = client
        second = uri
        third = event
    }

    /**
     * Used for kinds 0, 3 and 5, which capture a single value. That value lives in third.
     */
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        third = captured
    }

    /**
     * Used for kinds 2, 6 and 7, which capture two values in second and third.
     */
    constructor(firstCaptured: Any?, secondCaptured: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = firstCaptured
        third = secondCaptured
    }

    /**
     * Fixes kind 4, storing the store in second and the transform in third.
     */
    constructor(store: o2.a0_2, transform: Function2<Any?, Any?, Any?>, completion: kotlin.coroutines.Continuation<*>?) : super(2, completion) {
        kind = 4
        second = store
        third = transform
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Kinds 3 and 5 receive a collector or producer scope, and every other kind receives a
        // CoroutineScope. The cast only checks the type, and create stores the value.
        val receiver: Any? = when (kind) {
            3 -> value as wb.g_2?
            5 -> value as vb.o_2?
            else -> value as kotlinx.coroutines.CoroutineScope?
        }
        // create returns a new instance, so label starts at 0 on every invocation. Unit as the
        // first result passes throwOnFailure.
        return (create(completion as kotlin.coroutines.Continuation<Any?>?, receiver) as FirmwareUpdateJob).invokeBody(Unit)
    }

    /**
     * Copies the captured values into a fresh instance. Kinds 0, 1 and 2 discard value, so their
     * bodies never see the receiver.
     */
    override fun create(completion: kotlin.coroutines.Continuation<*>?, value: Any?): kotlin.coroutines.Continuation<Any?> {
        when (kind) {
            0 -> return FirmwareUpdateJob(third as vb.c_2, completion, 0)
            1 -> return FirmwareUpdateJob(first as e3.a_2, second as Uri, third as InputEvent, completion)
            2 -> return FirmwareUpdateJob(second as firmware2.AppState, third as app.firmware.FirmwareInfo, completion, 2)
            3 -> {
                val job = FirmwareUpdateJob(third as o2.a0_2, completion, 3)
                // Kinds 3 and 5 read their receiver from second, while kinds 4, 6 and 7 read it
                // from first.
                job.second = value
                return job
            }
            4 -> {
                val job = FirmwareUpdateJob(second as o2.a0_2, third as Function2<Any?, Any?, Any?>, completion)
                job.first = value
                return job
            }
            5 -> {
                val job = FirmwareUpdateJob(third as File, completion, 5)
                job.second = value
                return job
            }
            6 -> {
                val job = FirmwareUpdateJob(second as u.h1_2, third as t0_2, completion, 6)
                job.first = value
                return job
            }
            else -> {
                // Every kind not matched above is rebuilt as kind 7, so its body runs from the
                // else branch.
                val job = FirmwareUpdateJob(second as wb.g_2, third as xb.e_2, completion, 7)
                job.first = value
                return job
            }
        }
    }

    override fun invokeBody(result: Any?): Any? {
        when (kind) {
            // Loops over the channel. After each received element it advances the global snapshot
            // if that snapshot has modifications, and it cancels the channel when the loop ends.
            0 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val channel: vb.g_2
                // Label 1 means resuming after hasNext suspended. The channel was saved in first
                // before the suspension.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    channel = first as vb.g_2
                } else {
                    xa.a_2.throwOnFailure(result)
                    channel = third as vb.c_2
                }
                try {
                    val iterator: vb.b
                    var hasNext: Any?
                    if (label != 0) {
                        iterator = second as vb.b
                        xa.a_2.throwOnFailure(result)
                        hasNext = result
                    } else {
                        // Both slots and the label are set before hasNext, so a suspension there
                        // resumes with the iterator intact.
                        iterator = vb.b(channel as vb.c_2)
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        m1_2.notificationQueued.set(false)
                        // The modified set is read under the snapshot lock. The snapshot is
                        // advanced only when the set is non-null and non-empty, so a null or empty
                        // set skips the advance.
                        val pending = synchronized(runtime.SnapshotState.lock) {
                            val modified = runtime.SnapshotState.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (pending) {
                            runtime.SnapshotState.advanceGlobalSnapshot()
                        }
                        first = channel
                        second = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure cancels the channel before rethrowing. A CancellationException
                    // is used as-is; any other error is wrapped, e.g. an IOException becomes the
                    // cause of the new CancellationException.
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.cancel(cause)
                    throw e
                }
                // On normal completion the channel is still cancelled, here with a null cause.
                channel.cancel(null)
                return Unit
            }
            // Registers a measurement source from the client's manager, uri and event. It has a
            // single suspension point, and its result is discarded.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    xa.a_2.throwOnFailure(result)
                } else {
                    xa.a_2.throwOnFailure(result)
                    val manager = (first as e3.a_2).manager
                    val uri = second as Uri
                    val event = third as InputEvent
                    // Label is set before the call, so a suspended call resumes into the label 1
                    // branch.
                    label = 1
                    if (adtrack.MeasurementApi.registerSource(manager, uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Downloads firmware to a fixed cache file, checks its MD5 against info.md5, and
            // installs it on the Main dispatcher only when the two match.
            2 -> {
                val info = third as app.firmware.FirmwareInfo
                val unit = Unit
                val updater = second as firmware2.AppState
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val file: File
                val downloaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after installation, where nothing remains to do.
                        if (label == 2) {
                            xa.a_2.throwOnFailure(result)
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 is the resume after the download. The file comes back from first,
                    // and result holds the download's Boolean outcome.
                    file = first as File
                    xa.a_2.throwOnFailure(result)
                    downloaded = result
                } else {
                    xa.a_2.throwOnFailure(result)
                    // The target is always firmware_update.zip in the download cache directory, so
                    // each run writes to the same path.
                    file = File(File(Environment.getDownloadCacheDirectory(), "firmware_update.zip").absolutePath)
                    val downloader = updater.downloader
                    first = file
                    label = 1
                    // Calls downloadFirmware through a function reference, passing the downloader
                    // as receiver along with info, file and this continuation.
                    downloaded = (firmware2.FirmwareDownloader::downloadFirmware as Function4<Any?, Any?, Any?, Any?, Any?>)(downloader, info, file, this)
                    if (downloaded === suspended) {
                        return suspended
                    }
                }
                // A false download result ends the body with no status message and no install.
                if (downloaded as Boolean) {
                    val notifier = updater.notifier
                    val expected = info.md5
                    // Compare the file's MD5 with the expected checksum
                    val digest = MessageDigest.getInstance("MD5")
                    // Reads in 1024-byte chunks. For example, a 2500-byte file feeds the digest
                    // 1024, 1024 and 452 bytes before read returns -1.
                    val stream = FileInputStream(file)
                    try {
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read == -1) {
                                break
                            }
                            digest.update(buffer, 0, read)
                        }
                    } catch (e: Throwable) {
                        // On an error the stream is closed with the exception attached, and the
                        // exception is rethrown. The normal path closes the stream after the loop.
                        util.CloseableUtils.closeFinally(stream, e)
                        throw e
                    }
                    stream.close()
                    val hash = digest.digest()
                    // Each digest byte is rendered by the transform and the parts are joined with
                    // no separator. The result is compared to info.md5 with !=, so the strings
                    // must match exactly, including case.
                    if (hash.joinToString("", transform = app.api.ComponentFactory(13) as (Byte) -> CharSequence) != expected) {
                        // On a mismatch a checksum-failure status is shown for 3 seconds. The file
                        // is not installed.
                        adtrack.MeasurementApi.showTimedStatus(notifier.statusText, sessions.setup.Durations.of(3, kotlin.time.DurationUnit.SECONDS), R.string.fota_check_checksum_failed)
                    } else {
                        val installer = updater.installer
                        // The file slot is cleared before the last suspension, because the label 2
                        // resume does not need it.
                        first = null
                        label = 2
                        val installed = tb.z_2.withContext(kotlinx.coroutines.Dispatchers.Main, app.measurement.FirmwareUpdateContinuation(installer, file, null, 2), this)
                        if (installed === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            // Reads the store's current state in the store's own scope and emits its value if
            // there is one. It then collects a flow built from the in-memory cache updates into
            // the same collector.
            3 -> {
                val unit = Unit
                val store = third as o2.a0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val collector: wb.g_2
                val state: o2.c1_2
                // Labels 0 and 1 share the code that reads the state. Label 1 arrives with the
                // read's result.
                when (label) {
                    0, 1 -> {
                        val read: Any?
                        if (label != 0) {
                            collector = second as wb.g_2
                            xa.a_2.throwOnFailure(result)
                            read = result
                        } else {
                            xa.a_2.throwOnFailure(result)
                            collector = second as wb.g_2
                            second = collector
                            label = 1
                            // The read runs with store.scope's context, not the caller's.
                            read = tb.z_2.withContext(store.scope.coroutineContext, o2.l_2(store, null, 2), this)
                            if (read === suspended) {
                                return suspended
                            }
                        }
                        state = read as o2.c1_2
                        // Only c_2 emits, at label 2. A d1_2 or v0_2 state throws, and k0_2 ends
                        // the body. Any state that emits without suspending, or matches none of
                        // these types, falls through to collecting.
                        if (state is o2.c_2) {
                            val data = state.value
                            second = collector
                            first = state
                            label = 2
                            if (collector.emitValue(data, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (state is o2.d1_2) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            if (state is o2.v0_2) {
                                throw state.readException
                            }
                            if (state is o2.k0_2) {
                                return unit
                            }
                        }
                    }
                    // The resume after the emit restores the state and collector saved before it.
                    2 -> {
                        state = first as o2.c_2
                        collector = second as wb.g_2
                        xa.a_2.throwOnFailure(result)
                    }
                    3 -> {
                        xa.a_2.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The update flow starts from the cache's MutableStateFlow, combined with a fresh
                // reader and then stepped. It is mapped with the state just read, wrapped, and
                // given an on-completion handler bound to the store.
                val updates = store.inMemoryCache.state as kotlinx.coroutines.flow.MutableStateFlow<*>
                val reader = o2.l_2(store, null, 0)
                val combined = p9.a_2(22, reader, updates, false)
                val step = o2.m_2(2, 0, null)
                val stepped = p9.a_2(25, combined, step, false)
                val mapper = app.measurement.FirmwareUpdateContinuation(state, null, 4)
                val mapped = p9.a_2(stepped, mapper)
                val wrapped = j7.p_2(mapped)
                val onCompletion = o2.n_2(store, null)
                val flow = wb.k_2(wrapped, onCompletion)
                // Slots are cleared before the final suspension, because the label 3 resume only
                // returns Unit.
                second = null
                first = null
                label = 3
                // A collector of type o0_2 throws its stored error instead of collecting.
                if (collector is wb.o0_2) {
                    throw collector.error
                }
                val collected = flow.collect(collector, this)
                if (collected === suspended) {
                    return suspended
                }
                return unit
            }
            // Queues an update message carrying the transform for the store's write actor. It then
            // waits on ack and returns the value that ack produces.
            4 -> {
                val store = second as o2.a0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        xa.a_2.throwOnFailure(result)
                        outcome = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    xa.a_2.throwOnFailure(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope
                    val ack = tb.p_2(true)
                    ack.initParentJob(null)
                    val state = store.inMemoryCache.current
                    // The message carries the transform, the ack, the cache state at send time,
                    // and the caller's coroutine context.
                    val message = o2.m0_2(third as Function2<Any?, Any?, Any?>, ack, state, scope.coroutineContext)
                    val actor = store.writeActor
                    val sent = (actor.messageQueue as vb.c_2).trySend(message)
                    // trySend has three outcomes. An h_2 result throws its cause, or
                    // ClosedSendChannelException when the cause is null. An i_2 result throws
                    // "Check failed.", and any other result continues.
                    if (sent is vb.h_2) {
                        throw sent.cause ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
                    }
                    if (sent !is vb.i_2) {
                        // Only the sender that moves the counter from 0 launches the actor's
                        // consumer coroutine. For example, 0 becomes 1 and launches, while 2
                        // becomes 3 and launches nothing.
                        if (((actor.remainingMessages as j7.p_2).counter as AtomicInteger).getAndIncrement() == 0) {
                            tb.z_2.launch(actor.scope as kotlinx.coroutines.CoroutineScope, null, ba.c_2(actor, null, 11), 3)
                        }
                        label = 1
                        outcome = ack.await(this)
                        if (outcome === suspended) {
                            outcome = suspended
                        }
                    } else {
                        throw IllegalStateException("Check failed.")
                    }
                }
                // Unlike most bodies, this returns the awaited value itself. That is the ack's
                // value, COROUTINE_SUSPENDED, or the resumed result at label 1.
                return outcome
            }
            // Adds a listener for the file to a shared observer for its directory and sends a
            // single Unit. It then suspends in awaitClose with a callback that receives the
            // registration.
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val scope: vb.o_2
                val registration: o2.t0_2
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 is the resume after awaitClose, where the body just returns.
                        if (label == 2) {
                            xa.a_2.throwOnFailure(result)
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Label 1 is the resume after the send. The registration and scope come back
                    // from first and second.
                    registration = first as o2.t0_2
                    scope = second as vb.o_2
                    xa.a_2.throwOnFailure(result)
                } else {
                    xa.a_2.throwOnFailure(result)
                    scope = second as vb.o_2
                    val file = third as File
                    val listener = k0_2(8, file, scope)
                    // The observer map is keyed by the canonical parent path. Two files in the
                    // same directory therefore share one observer.
                    val path = file.parentFile.canonicalFile.path
                    // One shared observer per directory; it starts watching with its first listener
                    synchronized(o2.u0_2.lock) {
                        val watchers = o2.u0_2.observers
                        var watcher = watchers.get(path)
                        if (watcher == null) {
                            watcher = o2.u0_2(path)
                            watchers.put(path, watcher)
                        }
                        val observer = watcher as o2.u0_2
                        observer.listeners.add(listener)
                        // startWatching is called only when this add makes the list size 1. A
                        // second listener on the same path makes the size 2 and starts nothing.
                        if (observer.listeners.size == 1) {
                            observer.startWatching()
                        }
                    }
                    // The registration keeps the path and listener, and it is handed to the close
                    // callback built after the send.
                    registration = o2.t0_2(0, path, listener)
                    val unit = Unit
                    second = scope
                    first = registration
                    label = 1
                    // The scope and registration are saved first, so a suspended send can resume
                    // into label 1.
                    if (scope.sendChannel.send(this, unit) === suspended) {
                        return suspended
                    }
                }
                val onClose = c1.d0_2(6, registration)
                second = null
                first = null
                label = 2
                // The final suspension point. Slots are already cleared, because the label 2
                // resume needs nothing.
                if (i5.c_2.awaitClose(scope, onClose, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs the owner's recompose loop with the receiver scope and the captured target.
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                var outcome: Any? = null
                // Label 1 is the resume after the loop, and it always yields Unit.
                if (label != 0) {
                    if (label == 1) {
                        xa.a_2.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    xa.a_2.throwOnFailure(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope
                    val owner = second as u.h1_2
                    val target = third as t0_2
                    label = 1
                    // runRecomposeLoop's own result is returned: COROUTINE_SUSPENDED while it suspends, else Unit
                    outcome = owner.runRecomposeLoop(scope, target, this)
                    if (outcome !== suspended) outcome = Unit
                }
                return outcome
            }
            else -> {
                // Starts a producer coroutine that writes the captured flow into a new channel. It
                // then emits everything from that producer scope into the collector.
                val unit = Unit
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    xa.a_2.throwOnFailure(result)
                } else {
                    xa.a_2.throwOnFailure(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope
                    val collector = second as wb.g_2
                    val flow = third as xb.e_2
                    val context = flow.context
                    val requested = flow.capacity
                    // A requested capacity of -3 becomes -2, and every other value passes through
                    // unchanged. For example, 64 stays 64.
                    val capacity = if (requested == -3) -2 else requested
                    val overflow = flow.onBufferOverflow
                    val start = kotlinx.coroutines.CoroutineStart.ATOMIC
                    val producer = ba.c_2(flow, null, 18)
                    val channel = kotlinx.coroutines.channels.Channel<Any?>(capacity, overflow)
                    // The producer's context is the receiver scope's context combined with the
                    // flow's own context.
                    val producerContext = scope.newCoroutineContext(context)
                    val producerScope = vb.o_2(producerContext, channel)
                    // The producer is started with CoroutineStart.ATOMIC on the new scope built
                    // from that context and the channel.
                    producerScope.start(start, producerScope, producer)
                    label = 1
                    // Label is set first, so a suspended emitAll resumes into the label 1 branch
                    // and returns Unit.
                    val emitted = wb.d0_2.emitAll(collector, producerScope, true, this)
                    if (emitted === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
