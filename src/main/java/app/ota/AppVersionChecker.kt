package app.ota

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import model.AppInfo
import kotlin.time.Duration

/** Answers whether a package is installed at a given version, as PackageManager reports it. */
class AppVersionChecker(private val context: Context) {
  // True when the package is installed with this version code or a newer one.
  fun isInstalledWithVersion(packageName: String, versionCode: Long): Boolean {
    val installed = installedVersion(packageName) ?: return false
    return installed >= versionCode
  }

  // Polls once a second until the version is installed; false when the timeout passes first.
  @JvmName("waitForInstallation")
  suspend fun waitForInstallation(packageName: String, versionCode: Long, timeout: Duration): Boolean =
    withTimeoutOrNull(timeout) {
      while (!isInstalledWithVersion(packageName, versionCode)) {
        delay(1000)
      }
      true
    } ?: false

  // An app needs installing when it is missing or installed with an older version.
  fun needsInstall(app: AppInfo): Boolean = !isInstalledWithVersion(app.packageName, app.versionCode)

  private fun installedVersion(packageName: String): Long? =
    try {
      context.packageManager.getPackageInfo(packageName, 0).longVersionCode
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }
}
