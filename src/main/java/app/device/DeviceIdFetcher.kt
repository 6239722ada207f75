/*
 * Produces an id string by running a suspending lookup under a ten-second limit and, when that
 * gives nothing, reading the id of the provider's stored entry instead.
 */
package app.device

import android.content.Context
import app.service.launcher.ServiceSuspendLambda
import e4.Component
import j4.Snapshot
import j4.ValueProvider
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout

class DeviceIdFetcher(val provider: ValueProvider, val context: Context) :
    Component {
    /**
     * Any exception here, including provider not being a Snapshot, yields an empty string rather
     * than propagating.
     */
    fun readValueOrEmpty(): String =
        runCatching { (provider as Snapshot).storedEntry().id }.getOrDefault("")

    // Falls back to the stored value when the lookup times out, is cancelled or yields null.
    override suspend fun fetchWithTimeout(): String =
        try {
            withTimeout(TIMEOUT, ServiceSuspendLambda(this, null, 5)) ?: readValueOrEmpty()
        } catch (e: CancellationException) {
            readValueOrEmpty()
        }

    private companion object {
        const val UNSET_VALUE = 0
        val TIMEOUT = 10.seconds
    }
}
