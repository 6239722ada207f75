/*
 * Installs downloaded APKs one at a time and reports progress on the main thread. installAll walks
 * the list in the order given, calling installOne and then reporting the share finished.
 * installOne reads the file's real package and version, discards files that fail validation or are
 * already installed, and otherwise installs and waits for confirmation. A file and its tracking
 * record are removed only when the APK is rejected, redundant or verified.
 */
package app.ota

import android.content.Context
import app.download.DownloadFlowFactory
import app.logging.log
import app.progress.ProgressReporter
import com.netsync.alto.service.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

internal class OtaDownloader(
  internal val transport: DownloadFlowFactory,
  @JvmField val workTracker: status.StatusText,
  private val installer: InstallManager,
  private val versionChecker: AppVersionChecker,
  @JvmField val tracker: DownloadTracker,
  @JvmField val extractor: ApkInfoExtractor,
  @JvmField val context: Context,
) : CoroutineScope {
  /**
   * The Job has no parent, so cancelling a caller does not cancel coroutines launched in this
   * scope.
   */
  override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

  suspend fun installAll(downloads: List<PendingDownload>) {
    downloads.forEachIndexed { index, download ->
      installOne(download)
      // After the second of 4 downloads, (2 / 4f) * 100 = 50.
      val progress =
        if (downloads.isEmpty()) 0
        else (((index + 1).toFloat() / downloads.size) * 100).toInt()
      reportProgress(R.string.ota_check_installing, progress)
    }
  }

  suspend fun installOne(download: PendingDownload) {
    val filePath = download.filePath
    val apkInfo = extractor.extract(filePath)

    if (apkInfo == null) {
      log(6, this, "Skipping install: failed to validate APK $filePath", "OTADownloader")
      tracker.deleteFile(filePath)
      tracker.untrackDownload(download.packageName)
      return
    }

    val packageName = apkInfo.packageName
    val versionCode = apkInfo.versionCode

    // The check uses the version read from the file, not the one stored in the download record.
    if (versionChecker.isInstalledWithVersion(packageName, versionCode)) {
      log(6, this, "$packageName v$versionCode already installed, skipping", "OTADownloader")
      tracker.deleteFile(filePath)
      tracker.untrackDownload(packageName)
      return
    }

    log(6, this, "Installing: $packageName v$versionCode", "OTADownloader")
    installer.installApk(filePath)

    // Wait up to 20 seconds for the system to report the new version as installed.
    val verified =
      versionChecker.waitForInstallation(packageName, versionCode, 20.seconds)

    // On timeout the file and its record are kept, so installPendingDownloads can retry them on a
    // later startup.
    if (verified) {
      tracker.deleteFile(download.filePath)
      tracker.untrackDownload(apkInfo.packageName)
    }
  }

  /**
   * Switches to Main only for the string lookup and report, then resumes on the caller's
   * dispatcher.
   */
  suspend fun reportProgress(stringResId: Int, progress: Int) {
    withContext(Dispatchers.Main) { workTracker.report(context.getString(stringResId), progress) }
  }
}
