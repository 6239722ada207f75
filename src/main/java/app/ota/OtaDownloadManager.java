/*
 * Holds the OTA collaborators, namely the repository, status text, version checker, downloader,
 * pending installer and download tracker, and builds a coroutine scope for them. The scope runs on
 * the main dispatcher under its own Job, so all of its coroutines can be cancelled together. They
 * stay on the main thread unless they switch context.
 */
package app.ota;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class OtaDownloadManager {
    public final DownloadTracker downloadTracker;
    public final status.StatusText statusText;
    public final app.ota2.OtaRepository repository;

    public final AppVersionChecker versionChecker;
    public final OtaDownloader downloader;
    public final PendingInstaller fileScanner;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public OtaDownloadManager(final app.ota2.OtaRepository repository, final status.StatusText statusText, AppVersionChecker versionChecker, OtaDownloader downloader, PendingInstaller fileScanner, DownloadTracker downloadTracker) {
        this.repository = repository;
        this.statusText = statusText;
        this.versionChecker = versionChecker;
        this.downloader = downloader;
        this.fileScanner = fileScanner;
        this.downloadTracker = downloadTracker;


        kotlinx.coroutines.MainCoroutineDispatcher workDispatcher = Dispatchers.getMain();

        // This is a plain Job with no parent, so one child that fails cancels the scope's other
        // children.
        CompletableJob job = JobKt.Job((Job) null);

        // Throws at once if the main dispatcher came back null.
        workDispatcher.getClass();

        coroutineScope = CoroutineScopeKt.CoroutineScope(workDispatcher.plus(job));

    }

}
