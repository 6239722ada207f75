package app.ota

import android.content.Context
import app.logging.log
import model.AppInfo
import java.io.File
import kotlin.time.Duration.Companion.seconds

/** Installs the APKs placed in /alto/install, each confirmed by its installed version. */
class PendingInstaller(
  @JvmField val context: Context,
  @JvmField val versionChecker: AppVersionChecker,
  private val installer: InstallManager,
) {
  fun readApkInfo(file: File): AppInfo? = extractPackageInfo(file)

  // Reads the package name and version of an APK file; null if the file is not a readable APK.
  fun extractPackageInfo(file: File): AppInfo? {
    val info = try {
      context.packageManager.getPackageArchiveInfo(file.absolutePath, 0)
    } catch (e: Exception) {
      null
    } ?: return null
    return AppInfo(info.packageName, info.longVersionCode, info.versionName ?: "", null)
  }

  suspend fun installApks(apps: List<AppInfo>) = installAllPending(apps)

  suspend fun installAllPending(apps: List<AppInfo>) {
    for (app in apps) {
      installPackage(app, File(INSTALL_DIRECTORY))
    }
  }

  // Finds the app's APK in the directory, installs it and waits up to 20 s for the new version.
  suspend fun installPackage(app: AppInfo, directory: File) {
    val file = directory.listFiles(PackageMatchFilter(this, app))?.firstOrNull()
    if (file == null) {
      log(14, this, "No APK found for ${app.packageName}", null)
      return
    }
    log(14, this, "Installing ${app.packageName} v${app.versionCode} from ${file.name}", null)
    installer.installApk(file.absolutePath)
    if (versionChecker.waitForInstallation(app.packageName, app.versionCode, 20.seconds)) {
      log(14, this, "${app.packageName} v${app.versionCode} installed", null)
    } else {
      log(14, this, "${app.packageName} v${app.versionCode} not confirmed installed", null)
    }
  }

  private companion object {
    const val INSTALL_DIRECTORY = "/alto/install"
  }
}
