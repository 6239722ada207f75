/*
 * Downloads firmware from the info's URL and copies it to dest by collecting the download flow
 * into FirmwareCopyStep, which reports back through a fresh flag.
 */
package firmware2

import app.download.DownloadFlowFactory
import app.download.DownloadFileRequest
import app.firmware.FirmwareInfo
import app.notify.Notifier
import app.util.FlagHolder
import java.io.File

class FirmwareDownloader(
    val downloadClient: DownloadFlowFactory,
    val notifier: Notifier,
) {
    suspend fun downloadFirmware(
        info: FirmwareInfo,
        dest: File
    ): Boolean {
        val flagHolder = FlagHolder()
        val request = DownloadFileRequest("firmware", info.url)
        downloadClient.createFlow(request).collect(FirmwareCopyStep(this, dest, flagHolder))
        // collect has returned, so the flag is true only if a success event was copied.
        return flagHolder.isDone
    }
}
