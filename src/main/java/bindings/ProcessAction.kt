package bindings

import app.ota.OtaDownloadManager
import app.ota.installPendingDownloads
import firmware2.AppState

/**
 * Start-up work on the captured [target], chosen by [kind]: 4 reconciles and installs the pending
 * APK downloads (OTA manager), 9 binds the update engine (firmware repository).
 */
class ProcessAction(private val kind: Int, private val target: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(owner: Any?) {
        when (kind) {
            4 -> (target as OtaDownloadManager).installPendingDownloads()
            9 -> (target as AppState).bindUpdateEngine()
            else -> throw IllegalArgumentException("Unknown action $kind")
        }
    }
}
