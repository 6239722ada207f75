/*
 * Helpers that let the update tests run end to end under Robolectric. InstallingSession shadows a
 * PackageInstaller session: openWrite sends the bytes to a temp APK, and commit parses that file,
 * installs its package into the shadow package manager and appends the name to installed. apk
 * builds a real APK for a given package and version with the aapt command-line tool.
 * completeDownloads fetches each unfinished DownloadManager request from its URL. awaitChildren
 * alternates looper runs and download completion until the scope has no child jobs left.
 */
package app.ota;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageInstaller;

/** Test stand-ins for the device services Robolectric does not complete: downloads and installs. */
public final class DeviceStandIns {
    /** Package names installed through a PackageInstaller session, in commit order. */
    public static final List<String> installed = new CopyOnWriteArrayList<>();

    /** Installer session that keeps the written APK and installs it into the package manager on commit. */
    @Implements(PackageInstaller.Session.class)
    public static class InstallingSession extends ShadowPackageInstaller.ShadowSession {
        /**
         * Set by openWrite and read by commit, so commit needs openWrite to have run first on the
         * same session. A second openWrite replaces the file.
         */
        private File apk;

        @Implementation
        @Override
        protected OutputStream openWrite(String name, long offset, long length) throws java.io.IOException {
            // Each write goes to a new temp file and name, offset and length are ignored, so the
            // session holds one APK whose bytes start at the beginning of the file.
            apk = File.createTempFile("session", ".apk");
            return new FileOutputStream(apk);
        }

        @Implementation
        @Override
        protected void commit(android.content.IntentSender statusReceiver) {
            Context context = RuntimeEnvironment.getApplication();
            // Flags 0 asks only for the basic manifest data, which includes packageName and the
            // version code.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
            shadowOf(context.getPackageManager()).installPackage(info);
            // Names are added after the install, so the list's order is commit order, which the
            // tests compare against the expected install order.
            installed.add(info.packageName);
        }
    }

    /** Builds a minimal APK with Debian's aapt. */
    public static File apk(File dir, String name, String packageName, long versionCode) throws Exception {
        // The manifest gets its own temp directory, and both are deleted once aapt has finished
        // packaging.
        File manifest = new File(Files.createTempDirectory("apk").toFile(), "AndroidManifest.xml");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\""
                + packageName + "\" android:versionCode=\"" + versionCode + "\"><application/></manifest>").getBytes(StandardCharsets.UTF_8));
        File out = new File(dir, name);
        // -f overwrites an existing output, -I links against the framework resources at that path
        // and -F names the APK to write. inheritIO shows aapt's own output in the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", out.getPath()).inheritIO().start();
        // A non-zero exit code stops the test here instead of returning a missing or broken file.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
        manifest.delete();
        manifest.getParentFile().delete();
        return out;
    }

    /** Completes every enqueued download by fetching its URL into its destination. */
    public static void completeDownloads() throws Exception {
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        ShadowDownloadManager shadow = shadowOf(manager);
        // An empty Query matches every download. Requests already marked successful are skipped,
        // so repeated calls from awaitChildren fetch each file only once.
        android.database.Cursor all = manager.query(new DownloadManager.Query());
        while (all.moveToNext()) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID))));
            if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL) continue;
            // The destination's path is used directly, and its parent folders are created first so
            // the copy has somewhere to go.
            File file = new File(request.getDestination().getPath());
            file.getParentFile().mkdirs();
            // The URL is fetched with plain java.net, for example from the local update server.
            // REPLACE_EXISTING overwrites any file already at the destination.
            try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            // Bytes so far and total size are both set to the file length and the status to
            // successful, so code polling DownloadManager sees a full, finished download.
            request.setBytesSoFar(file.length());
            request.setTotalSize(file.length());
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        }
    }

    /** Runs the main looper and the downloads until the work launched on scope has finished. */
    public static void awaitChildren(CoroutineScope scope) throws Exception {
        // getJob throws if the scope's context holds no Job.
        Job job = JobKt.getJob(scope.getCoroutineContext());
        // The 90 000 ms limit is wall-clock time. Each pass runs queued main-looper work,
        // completes new downloads and sleeps 50 ms so background threads can move on, and finished
        // child jobs drop out of getChildren.
        long end = System.currentTimeMillis() + 90_000;
        while (job.getChildren().iterator().hasNext()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("work did not finish");
            shadowOf(Looper.getMainLooper()).idle();
            completeDownloads();
            Thread.sleep(50);
        }
        // One last idle runs any main-thread work that the final children posted before finishing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
