package app.ota;

import com.google.android.gms.internal.measurement.c4_2;

import tb.i0_2;
import kotlinx.coroutines.CompletableJob;
import tb.z_2;

public final class OtaDownloadManager {
    public final DownloadTracker apkInfoExtractor;
    public final status.StatusText scope;
    public final app.ota2.OtaRepository context;

    public final AppVersionChecker tracker;
    public final OtaDownloader downloader;
    public final PendingInstaller fileScanner;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public OtaDownloadManager(final app.ota2.OtaRepository context, final status.StatusText scope, AppVersionChecker tracker, OtaDownloader downloader, PendingInstaller fileScanner, DownloadTracker apkInfoExtractor) {
        this.context = context;
        this.scope = scope;
        this.tracker = tracker;
        this.downloader = downloader;
        this.fileScanner = fileScanner;
        this.apkInfoExtractor = apkInfoExtractor;


        kotlinx.coroutines.MainCoroutineDispatcher workDispatcher = yb.o_2.a;

        CompletableJob job = z_2.c();

        workDispatcher.getClass();

        coroutineScope = z_2.a(c4_2.a0(workDispatcher, job));

    }

}
