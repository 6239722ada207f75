package app.service.launcher

import android.provider.Settings
import app.device.DeviceIdFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend block run by its owner, chosen by [kind]. Kind 5: the device id lookup of a
 * [DeviceIdFetcher] (the system's Android id), null when the system has none.
 */
class ServiceSuspendLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = when (kind) {
        5 -> {
            val fetcher = owner as DeviceIdFetcher
            withContext(Dispatchers.IO) {
                Settings.Secure.getString(fetcher.context.contentResolver, Settings.Secure.ANDROID_ID)
                    ?.takeIf { it.isNotBlank() }
            }
        }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
