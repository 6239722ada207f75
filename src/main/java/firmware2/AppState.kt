package firmware2

import android.os.Build
import app.download.DownloadFlowFactory
import app.firmware.FirmwareInfo
import app.logging.log
import app.notify.Notifier
import app.ota2.OtaRepository
import app.tasks.MultiTypeHolder
import e4.Component
import firmware.FirmwareUpdateJob
import firmware.update.FirmwareUpdater
import firmware.update2.ApiFirmwareRequest
import firmware.update2.ApiFirmwareResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import updates.UpdateController
import kotlin.coroutines.CoroutineContext

/**
 * The firmware (FOTA) repository: asks the update server for a firmware package for this device,
 * then downloads, checks and installs it (FirmwareUpdateJob kind 2), and binds the update engine so
 * its statuses show on the controller's status display.
 */
class AppState(
    private val repository: OtaRepository,
    private val deviceIds: Component,
    private val controller: UpdateController,
    downloads: DownloadFlowFactory,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, e ->
            log(6, this, "Firmware update failed: $e", "AppState")
        }

    @JvmField val notifier = Notifier(controller.statusView)
    @JvmField val downloader = FirmwareDownloader(downloads, notifier)
    @JvmField val installer = controller.installTask

    // POSTs api/fota with this build's version and model and the device id; an offered package
    // is downloaded, MD5-checked and installed.
    suspend fun checkFirmware() {
        val request = ApiFirmwareRequest(Build.DISPLAY, Build.MODEL, deviceIds.fetchWithTimeout())
        val response = repository.fetchFotaInfo(request) as ApiFirmwareResponse
        val download = response.downloadInfo
        val url = download?.deltaUrl
        if (url.isNullOrBlank()) {
            log(14, this, "No firmware update offered", null)
            return
        }
        log(14, this, "Firmware update offered: $url", null)
        val info = FirmwareInfo(url, download.fileSize, download.md5sum.orEmpty().lowercase())
        @Suppress("UNCHECKED_CAST")
        launch(block = FirmwareUpdateJob(this, info, null, 2) as suspend CoroutineScope.() -> Unit)
    }

    // Engine statuses go to a holder whose own holder launches on the controller.
    fun bindUpdateEngine() {
        val bound = FirmwareUpdater.bind(MultiTypeHolder(MultiTypeHolder(controller) as Any))
        log(14, this, "Update engine bound: $bound", null)
    }
}
