/*
 * Two startup routines for OtaDownloadManager: one installs APKs placed in a fixed device
 * directory, the other finishes downloads still tracked from an earlier run. The scan reads each
 * APK's info, keeps those the version checker says need installing, and passes them, sorted, to
 * the scanner's installer. The pending pass first deletes every file in the app's external
 * downloads folder that no tracked record points to. It then rereads the records, drops those
 * whose file is gone, unreadable or already installed, corrects those whose package or version
 * disagree with the APK, and hands the rest to the downloader.
 */
package app.ota

import android.net.Uri
import android.os.Environment
import app.logging.log
import kotlinx.coroutines.coroutineScope
import java.io.File

// Looks for APKs in /alto/install and installs those that are not yet installed.
internal suspend fun OtaDownloadManager.scanInstallDirectory(): Unit = coroutineScope {
  val scanner = fileScanner
  val directory = File("/alto/install")
  if (directory.exists() && directory.isDirectory) {
    log(14, scanner, "Scanning for APKs in /alto/install", null)
    val files = directory.listFiles(ApkFileFilter())
    // listFiles returns null on an I/O error, which is treated the same as an empty directory.
    val apkFiles = files?.toList() ?: emptyList()
    if (apkFiles.isEmpty()) {
      log(14, scanner, "No APK files found in alto directory", null)
    } else {
      log(14, scanner, "Found ${apkFiles.size} APK file(s)", null)
      // Files for which readApkInfo returns null are dropped without a log line.
      val apks = apkFiles.mapNotNull { scanner.readApkInfo(it) }
      val toInstall = apks.filter { scanner.versionChecker.needsInstall(it) }
      if (toInstall.isEmpty()) {
        log(14, scanner, "No apps need to be installed", null)
      } else {
        log(14, scanner, "${toInstall.size} app(s) need to be installed", null)
        scanner.installApks(toInstall.sortedWith(SortComparator(0, scanner)))
      }
    }
  } else {
    log(14, scanner, "Alto directory not found at /alto/install", null)
  }
}

// Removes untracked files from the downloads folder, reconciles the tracked
// downloads with the APKs on disk and installs whatever is still pending.
internal suspend fun OtaDownloadManager.installPendingDownloads(): Unit = coroutineScope {
  val tracker = downloadTracker
  val externalFilesDir = tracker.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
  if (externalFilesDir != null && externalFilesDir.exists()) {
    val files = externalFilesDir.listFiles()
    if (files != null && files.isNotEmpty()) {
      val trackedPaths = tracker.getPendingDownloads()
        .mapNotNull { toLocalFile(it.filePath)?.absolutePath }
        .toSet()
      var deleted = 0
      for (file in files) {
        // Subdirectories are left alone; only plain files missing from the tracked set are
        // deleted.
        if (file.isFile && !trackedPaths.contains(file.absolutePath)) {
          if (file.delete()) {
            log(6, tracker, "Deleted untracked file: " + file.name, "DownloadTracker")
            deleted++
          } else {
            log(6, tracker, "Failed to delete untracked file: " + file.name, "DownloadTracker")
          }
        }
      }
      if (deleted > 0) {
        log(6, tracker, "Cleaned up $deleted untracked file(s)", "DownloadTracker")
      }
    }
  }

  // For each record the checks run in order: the file exists, its APK info can be read, and that
  // version is not yet installed; failing any one removes the record.
  val pending = tracker.getPendingDownloads()
  val toInstall: List<PendingDownload> =
    if (pending.isEmpty()) {
      emptyList()
    } else {
      log(6, tracker, "Processing ${pending.size} pending download(s) on startup", "DownloadTracker")
      val result = ArrayList<PendingDownload>()
      for (download in pending) {
        val filePath = download.filePath
        val packageName = download.packageName
        val file = toLocalFile(filePath)
        if (file != null && file.exists()) {
          val apkInfo = tracker.extractor.extract(filePath)
          if (apkInfo == null) {
            log(6, tracker, "Failed to extract APK info from $filePath, removing", "DownloadTracker")
            tracker.deleteFile(filePath)
            tracker.untrackDownload(packageName)
          } else {
            val realPackageName = apkInfo.packageName
            val realVersionCode = apkInfo.versionCode
            // Uses the package and version read from the file, so a wrong record neither hides a
            // needed install nor forces a redundant one.
            if (tracker.versionChecker.isInstalledWithVersion(realPackageName, realVersionCode)) {
              log(6, tracker, "$realPackageName v$realVersionCode already installed, cleaning up", "DownloadTracker")
              tracker.deleteFile(filePath)
              tracker.untrackDownload(packageName)
            } else {
              log(6, tracker, "$realPackageName v$realVersionCode needs installation", "DownloadTracker")
              // Example: a record for com.x v3 whose file holds com.x v4 is replaced by a v4
              // record with the same path, so later lookups match what is installed.
              if (realPackageName != packageName || realVersionCode != download.versionCode) {
                log(6, tracker, "Updating tracked info with real APK data", "DownloadTracker")
                tracker.untrackDownload(packageName)
                tracker.trackDownload(PendingDownload(realVersionCode, realPackageName, filePath))
              }
              // The corrected package and version are queued whether or not the record had to be
              // rewritten.
              result.add(PendingDownload(realVersionCode, realPackageName, filePath))
            }
          }
        } else {
          log(6, tracker, "$packageName file missing, removing stale record", "DownloadTracker")
          tracker.untrackDownload(packageName)
        }
      }
      result
    }

  if (toInstall.isNotEmpty()) {
    log(6, downloader, "Installing ${toInstall.size} pending download(s)", "OTADownloader")
    downloader.installAll(toInstall)
  }
}

// Accepts both plain paths and file:// URIs; returns null if the path cannot be resolved.
private fun toLocalFile(path: String): File? =
  try {
    if (!path.startsWith("file://")) {
      File(path)
    } else {
      // Uri.getPath returns the decoded path, and a URI without a path gives null.
      Uri.parse(path).path?.let { File(it) }
    }
  } catch (e: Exception) {
    // A parse failure yields null, which the cleanup ignores and the pending pass treats as a
    // missing file.
    null
  }
