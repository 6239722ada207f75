/*
 * Turns download events into feedback and a file copy: progress updates the notifier, an error
 * shows a three-second failure notice, and success copies the downloaded file to the destination,
 * then sets the shared flag the caller reads. Copy failures throw out of emit and leave the flag
 * unset; other events are ignored.
 */
package firmware2

import app.download.DownloadErrorEvent
import app.download.DownloadEvent
import app.download.DownloadProgressEvent
import app.download.DownloadSuccessEvent
import app.notify.showFailure
import app.notify.showProgress
import app.util.FlagHolder
import com.netsync.alto.service.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.time.Duration.Companion.seconds

/**
 * Flow step that shows download progress and failures, and copies the downloaded
 * firmware file to the destination.
 */
class FirmwareCopyStep(
    private val downloader: FirmwareDownloader,
    private val destination: File,
    private val holder: FlagHolder,
) : FlowCollector<DownloadEvent> {
    override suspend fun emit(value: DownloadEvent) = when (value) {
        is DownloadProgressEvent ->
            downloader.notifier.showProgress(R.string.fota_check_download, value.progress)
        is DownloadSuccessEvent -> {
            // DownloadManager reports a file:// URI; Uri.parse keeps a plain path as it is.
            val source = File(android.net.Uri.parse(value.filePath).path!!)
            if(!source.exists()) throw NoSuchFileException(source, null, "The source file doesn't exist.")
            // A leftover destination is removed first; File.delete returns false for a non-empty
            // directory, which aborts with an exception.
            if(destination.exists() && !destination.delete())
                throw FileAlreadyExistsException(source, destination, "Tried to overwrite the destination, " +
                        "but failed to delete it."
                )
            if(source.isDirectory) {
                if(!destination.mkdirs())
                    throw FileSystemException(source, destination, "Failed to create target directory.")
            } else {
                // The mkdirs result is ignored; if the parent still doesn't exist,
                // FileOutputStream throws instead.
                destination.parentFile?.mkdirs()
                // use closes both streams even when copyTo throws.
                FileInputStream(source).use { input ->
                    FileOutputStream(destination).use {
                            output -> input.copyTo(output)
                    }
                }
            }
            // Reached only when every check and the copy succeeded.
            holder.isDone = true
        }
        is DownloadErrorEvent ->
            downloader.notifier.showFailure(3.seconds, R.string.fota_check_download_failed)
        else -> Unit
    }
}
