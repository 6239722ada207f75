package actions

import app.ota.OtaDownloadManager
import app.ota.scanInstallDirectory
import firmware2.AppState

/**
 * Start-up work run on the owner handed to it, chosen by [kind]: 2 installs the APKs found in
 * /alto/install (OTA manager), 12 checks the update server for firmware (firmware repository).
 */
class IndexedAction(private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(owner: Any?) {
        when (kind) {
            2 -> (owner as OtaDownloadManager).scanInstallDirectory()
            12 -> (owner as AppState).checkFirmware()
            else -> throw IllegalArgumentException("Unknown action $kind")
        }
    }
}
