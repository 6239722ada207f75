// Stand-in for AndroidX DataStore's DataStoreImpl: a small single-process store. The value is read once into an
// in-memory cache (app.tasks.MultiTypeHolder kind 9), migrations run on the first read, a corrupt file goes to the
// corruption handler, and updateData writes through to the file under a lock.
package o2

import app.tasks.MultiTypeHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import records.Ranked
import records.Record
import records.Sentinel
import records.Tombstone

class a0_2(
    private val file: File,
    serializer: Serializer<*>,
    migrations: List<DataMigration<*>>,
    private val corruptionHandler: ((CorruptionException) -> Any?)?,
    /** The store's scope; its context is where reads run. */
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    /** The in-memory cache of the current state. */
    @JvmField
    val inMemoryCache = MultiTypeHolder(9)

    /** The write side: its scope [Actor.scope]. */
    @JvmField
    val writeActor = Actor(scope)

    @Suppress("UNCHECKED_CAST")
    private val serializer = serializer as Serializer<Any?>

    @Suppress("UNCHECKED_CAST")
    private var pendingMigrations: List<DataMigration<Any?>>? = migrations as List<DataMigration<Any?>>
    private val readLock = Mutex()
    private val writeLock = Mutex()
    private var version = 0

    /** The current value, then every later one (DataStore's data flow body, FirmwareUpdateJob kind 3). */
    val data: Flow<Any?> = object : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            val emitter = wb.g_2 { value, cont -> wb.d0_2.emit(collector, value, cont) }
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                firmware.FirmwareUpdateJob(this@a0_2, null, 3).invoke(emitter, cont)
            }
        }
    }

    /** Applies [transform] to the current value atomically and stores the result; returns it. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = writeLock.withLock {
        val state = readState(false)
        val current = when (state) {
            is Ranked -> state.value
            is Tombstone -> throw state.readException
            is Sentinel -> throw state.finalException
            else -> error("DataStore has no data in state $state")
        }
        val next = transform(current)
        if (next != current) {
            writeToFile(next)
            inMemoryCache.updateValue(Ranked(next, next.hashCode(), nextVersion()))
        }
        next
    }

    /** The cached state, read from the file first when there is none (or when [reread]). */
    suspend fun readState(reread: Boolean): Record {
        val cached = inMemoryCache.current
        if (!reread && (cached is Ranked || cached is Sentinel)) {
            return cached
        }
        return readLock.withLock {
            val again = inMemoryCache.current
            if (!reread && (again is Ranked || again is Sentinel)) {
                return@withLock again
            }
            val state: Record = try {
                var value = readFromFile()
                val migrations = pendingMigrations
                if (migrations != null) {
                    value = migrate(value, migrations)
                    pendingMigrations = null
                }
                Ranked(value, value.hashCode(), nextVersion())
            } catch (e: Throwable) {
                Tombstone(e, -1)
            }
            inMemoryCache.updateValue(state)
            inMemoryCache.current
        }
    }

    /** Reads the file into the cache now (after a change to the file). */
    fun reload() {
        val state: Record = try {
            val value = readFromFile()
            Ranked(value, value.hashCode(), nextVersion())
        } catch (e: Throwable) {
            Tombstone(e, -1)
        }
        inMemoryCache.updateValue(state)
    }

    private suspend fun migrate(start: Any?, migrations: List<DataMigration<Any?>>): Any? {
        val cleanUps = ArrayList<DataMigration<Any?>>()
        var value = start
        for (migration in migrations) {
            if (migration.shouldMigrate(value)) {
                cleanUps.add(migration)
                value = migration.migrate(value)
            }
        }
        if (value != start) {
            writeToFile(value)
        }
        for (migration in cleanUps) {
            migration.cleanUp()
        }
        return value
    }

    @Synchronized
    private fun nextVersion(): Int = ++version

    private fun readFromFile(): Any? {
        try {
            if (!file.exists()) {
                return serializer.defaultValue
            }
            return file.inputStream().use { serializer.readFrom(it) }
        } catch (e: CorruptionException) {
            val handler = corruptionHandler ?: throw e
            val replacement = handler(e)
            writeToFile(replacement)
            return replacement
        }
    }

    private fun writeToFile(value: Any?) {
        val dir = file.absoluteFile.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) {
            throw IOException("Unable to create parent directories of $file")
        }
        val scratch = File(file.absolutePath + ".tmp")
        FileOutputStream(scratch).use { out ->
            serializer.writeTo(value, out)
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file")
        }
    }

    /** The store's write side: the scope writes run in. */
    class Actor(@JvmField val scope: CoroutineScope) {
        /** Update messages waiting to be applied. */
        @JvmField
        val messageQueue: Any? = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)

        /** How many messages are waiting. */
        @JvmField
        val remainingMessages: Any? = j7.p_2(0)
    }

    companion object {
        /** Re-reads the file into the store's cache. */
        @JvmStatic
        fun readDataAndUpdateCache(store: a0_2, requireLock: Boolean, continuation: Any?): Any? {
            store.reload()
            return Unit
        }
    }
}
