/*
 * Starts a system DownloadManager download for one request and turns its state into a stream of
 * events. The job is invoked with a flow collector. It saves the file under the app's external
 * Downloads directory, then polls the download's row, emitting a progress event on each pass and a
 * success or error event when it ends.
 */
package app.download

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DownloadPollingJob(
    private val env: DownloadFlowFactory,
    private val request: DownloadFileRequest
) : suspend (FlowCollector<DownloadEvent>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) {
        // Without a download manager the job returns at once, and the collector gets no events.
        val downloadManager = env.downloadManager ?: return
        val fileId = request.id; val url = request.url
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(
                env.context,
                Environment.DIRECTORY_DOWNLOADS,
                try {
                    // A URL ending in /docs/report.pdf saves as report.pdf. A null or blank last
                    // segment, or a parse exception, falls back to download_ plus the request id.
                    Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: "download_$fileId"
                } catch (e: Exception) {
                    "download_$fileId"
                }
            )
        val downloadId = downloadManager.enqueue(downloadRequest)
        var continueDownload = true
        // Poll the download once per second until it has succeeded or failed
        while (continueDownload) {
            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            // No row means the download was cancelled or removed from the list: it has failed.
            if (cursor != null && cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadedBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalSize = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // Byte counts are read as Longs, so files over 2 GB keep their progress. For
                // example, 50 of 200 bytes gives 25. An unknown total size reports 0.
                val progress = if (totalSize > 0) (downloadedBytes * 100L / totalSize).toInt() else 0
                // Progress is emitted on every pass, so the final success or error event always
                // follows one last progress event.
                collector.emit(DownloadProgressEvent(progress, fileId, url))
                // Pending, running and paused statuses match no branch, so polling goes on.
                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        val path = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        collector.emit(DownloadSuccessEvent(path!!, fileId, url))
                        continueDownload = false
                    }

                    DownloadManager.STATUS_FAILED -> {
                        collector.emit(DownloadErrorEvent(fileId, url))
                        continueDownload = false
                    }
                }
            } else {
                collector.emit(DownloadErrorEvent(fileId, url))
                continueDownload = false
            }
            cursor?.close()
            // The cursor is closed before this wait. Because delay is cancellable, cancelling the
            // collector's coroutine ends polling, but this code does not remove the enqueued
            // download.
            delay(1000)
        }
    }
}
