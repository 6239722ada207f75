package ota

import app.logging.log
import app.ota.CheckErrorLambda
import app.ota.OtaDownloadManager
import app.ota.downloadAndInstall
import firmware.update2.ApiOTAResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.AppInfo
import kotlin.coroutines.Continuation

/**
 * The online app-update check launched by CoreService (kind 0): fetches the api/ota list, keeps
 * the apps that are not installed at the listed version, then downloads and installs them. The
 * downloader shows ota_check_download / ota_check_installing; a failed check shows
 * ota_check_error for 3 seconds.
 */
class OtaDownloadTask(
  private val manager: OtaDownloadManager,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val downloader = manager.downloader
    try {
      @Suppress("UNCHECKED_CAST")
      val entries = manager.repository.fetchOtaInfo() as List<ApiOTAResponse>
      // Entries without a package, version code or download link can't be installed.
      val apps = entries.mapNotNull { entry ->
        val packageName = entry.packageName ?: return@mapNotNull null
        val versionCode = entry.versionCode ?: return@mapNotNull null
        val url = entry.appLink ?: return@mapNotNull null
        AppInfo(packageName, versionCode, entry.appVersion, url)
      }
      val updates = apps.filter { !manager.versionChecker.isInstalledWithVersion(it.packageName, it.versionCode) }
      if (updates.isEmpty()) {
        log(0, manager, "All ${apps.size} app(s) up to date", "OTADownloader")
      } else {
        log(0, manager, "${updates.size} app update(s) available", "OTADownloader")
        downloader.downloadAndInstall(updates)
      }
    } catch (e: Exception) {
      if (e is kotlinx.coroutines.CancellationException) throw e
      log(0, manager, "OTA check failed: $e", "OTADownloader")
      @Suppress("UNCHECKED_CAST")
      withContext(Dispatchers.Main, CheckErrorLambda(downloader, null, 0) as suspend CoroutineScope.() -> Any?)
    }
  }
}
