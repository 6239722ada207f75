/*
 * Handles the download events for one app's APK, with different work for each event type. A
 * progress event reports the share of finished downloads in the batch as a percentage. A success
 * event increments the shared counter and reads the package info of the real APK. It then logs any
 * mismatch with the expected AppInfo, and finally stores a PendingDownload both persistently and
 * in the downloaded list. An error event logs the failure and shows the error status on the main
 * thread. The caller passes in completedCount and downloaded, which are updated in place.
 */
package app.ota;

import kotlin.NoWhenBranchMatchedException;
import com.netsync.alto.service.R;

import app.logging.LogKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import model.AppInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DownloadListener implements wb.g_2 {
    public final AtomicInteger completedCount;
    public final AppInfo apkInfo;
    public final ArrayList downloaded;
    public final OtaDownloader owner;
    public final int totalCount;

    public DownloadListener(OtaDownloader owner, AtomicInteger completedCount, int totalCount, AppInfo apkInfo, ArrayList downloaded) {
        this.owner = owner;
        this.completedCount = completedCount;
        this.totalCount = totalCount;
        this.apkInfo = apkInfo;
        this.downloaded = downloaded;
    }

    @Override
    public final Object emitValue(final Object event, final Object continuation) {
        final app.download.DownloadEvent downloadEvent = (app.download.DownloadEvent)event;

        if (downloadEvent instanceof app.download.DownloadProgressEvent) {

            // The percentage counts finished downloads over totalCount, not the bytes of this
            // file. For example, 3 of 4 done gives (int)(0.75 * 100) = 75. A totalCount of 0
            // reports 0 rather than dividing by zero.
            final Object result = owner.reportProgress(R.string.ota_check_download, totalCount != 0 ? (int)(completedCount.get() / (float)totalCount * 100.0f) : 0, (kotlin.coroutines.Continuation) continuation);

            // Passes the suspended marker up so the collector suspends as well. Otherwise the
            // event counts as handled.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

        } else if (downloadEvent instanceof app.download.DownloadSuccessEvent) {

            // The counter goes up before validation, so an APK that fails extraction still
            // advances the progress.
            completedCount.incrementAndGet();

            final ApkInfo validated = owner.extractor.extract(((app.download.DownloadSuccessEvent)downloadEvent).filePath);

            // An APK that can't be read is logged only, and is neither tracked nor added to
            // downloaded.
            if (validated == null) {

                LogKt.log(6, owner, "Failed to extract APK info, skipping: ".concat(((app.download.DownloadSuccessEvent)downloadEvent).filePath), "OTADownloader");

            } else {

                // Mismatches with the API data are only logged. The PendingDownload below uses the
                // values read from the APK itself.
                if (!validated.packageName.equals(apkInfo.packageName)) {
                    LogKt.log(6, owner, "API packageName '" + apkInfo.packageName + "' differs from APK '" + validated.packageName + "'", "OTADownloader");
                }

                if (validated.versionCode != apkInfo.versionCode) {
                    LogKt.log(6, owner, "API versionCode '" + apkInfo.versionCode + "' differs from APK '" + validated.versionCode + "'", "OTADownloader");
                }

                // The download is saved in the persistent tracker first and only then added to the
                // in-memory list for this batch.
                final PendingDownload download = new PendingDownload(validated.versionCode, validated.packageName, ((app.download.DownloadSuccessEvent)downloadEvent).filePath);
                owner.tracker.trackDownload(download);
                downloaded.add(download);

            }

            return Unit.INSTANCE;

        } else if (downloadEvent instanceof app.download.DownloadErrorEvent) {

            LogKt.log(6, owner, "Download failed for " + apkInfo.packageName + ": Download failed", "OTADownloader");

            // Runs CheckErrorLambda kind 0 on the main dispatcher to show the error text. A failed
            // download does not increment completedCount.
            Object result = BuildersKt.withContext(Dispatchers.getMain(), new CheckErrorLambda(owner, null, 0), (Continuation) continuation);

            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;

        } else {

            // Any event type not handled above throws.
            throw new NoWhenBranchMatchedException();

        }

    }

}
