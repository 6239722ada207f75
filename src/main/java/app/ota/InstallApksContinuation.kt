/*
 * Extends OtaDownloader so one suspend call fetches every AppInfo through its transport flow and
 * collects each flow into a DownloadListener that shares the completion counter, the total and the
 * downloads list.
 */
package app.ota

import model.AppInfo
import app.download.DownloadFileRequest
import com.netsync.alto.service.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

// Downloads all APKs in parallel, then installs the finished downloads in sorted order.
internal suspend fun OtaDownloader.downloadAndInstall(apks: List<AppInfo>): Unit = coroutineScope {
    val total = apks.size
    val completed = AtomicInteger(0)
    val downloads = ArrayList<PendingDownload>()

    val deferreds = apks.map { apk ->
        async {
            transport.createFlow(DownloadFileRequest(apk.packageName, apk.url)).collect(DownloadListener(this@downloadAndInstall, completed, total, apk, downloads))
        }
    }
    // awaitAll rethrows the first failed download, so in that case nothing is installed and no
    // final progress is reported.
    deferreds.awaitAll()

    reportProgress(R.string.ota_check_download, 100)
    val sortedDownloads = downloads.sortedWith(SortComparator(1, this@downloadAndInstall))
    installAll(sortedDownloads)
}
