package app.ota

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.net.Uri
import app.logging.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

/**
 * Installs one APK through a PackageInstaller session (the service is a privileged app), falling
 * back to the system's install screen when no session can be written. Whether the install took
 * effect is confirmed by the caller through AppVersionChecker.
 */
class InstallManager(private val context: Context) {
  // Accepts a plain path or a file:// URI; returns once the session is committed.
  suspend fun installApk(filePath: String) {
    val file = if (filePath.startsWith("file://")) File(Uri.parse(filePath).path ?: filePath) else File(filePath)
    try {
      withContext(Dispatchers.IO) { commitSession(file) }
    } catch (e: Exception) {
      log(6, this, "Session install failed for ${file.name}: ${e.message}", "InstallManager")
      installViaIntent(file)
    }
  }

  // Hands the APK to the system installer screen.
  suspend fun installViaIntent(file: File) {
    withContext(Dispatchers.Main) {
      val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
        .setData(Uri.fromFile(file))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
      context.startActivity(intent)
    }
  }

  private fun commitSession(file: File) {
    val installer = context.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
    val sessionId = installer.createSession(params)
    installer.openSession(sessionId).use { session ->
      FileInputStream(file).use { input ->
        session.openWrite(file.name, 0, file.length()).use { output ->
          input.copyTo(output)
          session.fsync(output)
        }
      }
      val status = PendingIntent.getBroadcast(
        context,
        sessionId,
        Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
      )
      session.commit(status.intentSender)
      log(6, this, "Committed install session $sessionId for ${file.name}", "InstallManager")
    }
  }

  private companion object {
    const val ACTION_INSTALL_STATUS = "com.netsync.alto.service.INSTALL_STATUS"
  }
}
