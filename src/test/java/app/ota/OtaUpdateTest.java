/*
 * Runs the service's update states against a local UpdateServer that serves files from a temporary
 * folder. setUp clears installed, points the stored base URL at the server, installs a package at
 * version 1, builds the CoreService and takes its OtaDownloadManager from the update repository.
 * runState runs one CoreServiceCoroutine state and then waits for the manager's scope children, so
 * downloads and installs through DeviceStandIns are done before any assertion. The tests cover the
 * OTA check, reconciliation of tracked downloads, the install-folder scan and the mapping of
 * server errors to exceptions.
 */
package app.ota;

import static app.ota.DeviceStandIns.apk;
import static app.ota.DeviceStandIns.installed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import api.error.ApiDeactivatedException;
import api.error.UnexpectedResponseBodyException;

import com.netsync.alto.service.CoreService;

import core.service.CoreServiceCoroutine;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.UpdateServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceStandIns.InstallingSession.class)
public class OtaUpdateTest {
    /**
     * The app's own package. The OTA check is expected to install it after the others, and the
     * folder scan before them.
     */
    private static final String OWN = "com.netsync.alto.service";

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private File root;
    private UpdateServer server;
    private CoreService service;
    private OtaDownloadManager manager;

    @Before
    public void setUp() throws Exception {
        // installed is static, so names from earlier tests would remain unless it is emptied here.
        installed.clear();
        root = folder.newFolder("server");
        server = new UpdateServer(root).start();
        // Stored before the service is built, so the API client reads the local server's address
        // instead of the default host.
        context.getSharedPreferences("alto_service", 0).edit().putString("base_url", server.baseUrl()).commit();
        // com.example.kept is installed at version 1, the same version the OTA list and the
        // install folder offer. This lets the tests check that an app that is not newer is neither
        // downloaded nor installed.
        PackageInfo kept = new PackageInfo();
        kept.packageName = "com.example.kept";
        kept.setLongVersionCode(1);
        kept.applicationInfo = new ApplicationInfo();
        kept.applicationInfo.packageName = kept.packageName;
        shadowOf(context.getPackageManager()).installPackage(kept);
        // get() builds the service without calling its lifecycle methods. The manager is taken
        // from the service's lazy updateRepository.
        service = Robolectric.buildService(CoreService.class).get();
        manager = (OtaDownloadManager) service.updateRepository.getValue();
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private void runState(int state) throws Exception {
        // The raw Function2 cast lets Java pass the coroutine object as the block. state picks
        // which state runs, and the tests use 4, 1 and 0.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new CoreServiceCoroutine(service, null, state));
        // runBlocking returns once the state's body ends, but work it launched on the manager's
        // scope may still run, so the helper waits for those children too.
        DeviceStandIns.awaitChildren(manager.coroutineScope);
    }

    /**
     * Builds one item of the OTA list. appVersion is the version code written as a string, and
     * appLink joins base and file, for example base + "own.apk".
     */
    private static String entry(String file, String packageName, long versionCode, String base) {
        return "{\"appLink\":\"" + base + file + "\",\"appVersion\":\"" + versionCode + "\",\"versionCode\":" + versionCode
                + ",\"packageName\":\"" + packageName + "\"}";
    }

    /**
     * Files written under root are what the server returns. In these tests a sibling
     * "<name>.status" file sets the response code.
     */
    private void write(String name, String text) throws Exception {
        Files.write(new File(root, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private File downloads() {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Test
    public void otaCheckDownloadsNewerAppsInstallsOwnPackageLastAndClearsRecords() throws Exception {
        // The own package at version 2 and com.example.one at version 3 are newer than anything
        // installed. kept offers version 1, which equals the installed version.
        apk(root, "own.apk", OWN, 2);
        apk(root, "one.apk", "com.example.one", 3);
        String base = server.baseUrl();
        write("ota.json", "{\"data\":[" + entry("own.apk", OWN, 2, base) + "," + entry("one.apk", "com.example.one", 3, base)
                + "," + entry("kept.apk", "com.example.kept", 1, base) + "]}");

        runState(4);

        // com.example.one comes before the own package, and kept is absent.
        assertEquals(Arrays.asList("com.example.one", OWN), installed);
        assertTrue(manager.downloadTracker.getPendingDownloads().isEmpty());
        // Downloaded APKs are removed once installed, leaving the downloads folder empty.
        assertEquals(0, downloads().listFiles().length);
        assertTrue(server.requests.contains("GET /api/ota"));
        // kept.apk is never written to the server folder, so the missing request shows the version
        // comparison happens before any download.
        assertFalse(server.requests.contains("GET /kept.apk"));
    }

    @Test
    public void pendingDownloadsAreReconciledUnreadableApkDeletedAndUntracked() throws Exception {
        // The setup has a valid APK for com.example.two, a three-byte file that cannot be parsed,
        // and a stray file that no record points to.
        File two = apk(downloads(), "two.apk", "com.example.two", 5);
        File bad = new File(downloads(), "bad.apk");
        Files.write(bad.toPath(), new byte[] {1, 2, 3});
        Files.write(new File(downloads(), "stray.bin").toPath(), new byte[] {4});
        DownloadTracker tracker = manager.downloadTracker;
        tracker.trackDownload(new PendingDownload(4, "com.example.two", "file://" + two.getAbsolutePath()));
        tracker.trackDownload(new PendingDownload(1, "com.example.bad", bad.getAbsolutePath()));

        runState(1);

        // Only the readable APK is installed. Both records are dropped, and the unreadable and
        // stray files are deleted.
        assertEquals(Arrays.asList("com.example.two"), installed);
        assertTrue(tracker.getPendingDownloads().isEmpty());
        assertEquals(0, downloads().listFiles().length);
    }

    @Test
    public void installDirectoryScanInstallsAppsThatNeedIt() throws Exception {
        // The scan reads a fixed absolute folder, so the test needs write access near the
        // filesystem root.
        File dir = new File("/alto/install");
        // Checked before anything is created, so the finally block removes /alto only when this
        // test made it.
        boolean created = !new File("/alto").exists();
        assertTrue("/alto/install must be creatable (tests run as root)", dir.isDirectory() || dir.mkdirs());
        try {
            apk(dir, "own.apk", OWN, 2);
            apk(dir, "one.apk", "com.example.one", 3);
            apk(dir, "kept.apk", "com.example.kept", 1);
            // A one-byte junk.apk checks that an unparseable file is skipped without stopping the
            // scan.
            Files.write(new File(dir, "junk.apk").toPath(), new byte[] {1});
            runState(0);
            // The scan installs the app's own package first (SortComparator mode 0 orders it before the others).
            assertEquals(Arrays.asList(OWN, "com.example.one"), installed);
        } finally {
            // Only the files this test wrote are deleted, so a folder that already existed keeps
            // its other contents.
            for (String name : new String[] {"own.apk", "one.apk", "kept.apk", "junk.apk"}) new File(dir, name).delete();
            if (created) {
                dir.delete();
                dir.getParentFile().delete();
            }
        }
    }

    @Test
    public void serverErrorsMapToTheirExceptions() throws Exception {
        // A 403 with a message body must map to ApiDeactivatedException. A 500 whose body is HTML
        // rather than JSON must map to UnexpectedResponseBodyException.
        write("ota.json", "{\"message\":\"Your device is deactivated\"}");
        write("ota.json.status", "403");
        assertThrows(ApiDeactivatedException.class, this::fetchOta);

        write("ota.json", "<html>oops</html>");
        write("ota.json.status", "500");
        assertThrows(UnexpectedResponseBodyException.class, this::fetchOta);
    }

    private void fetchOta() throws InterruptedException {
        // Calls the repository directly, outside any service state, so its exception reaches
        // assertThrows through runBlocking.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> manager.repository.fetchOtaInfo(completion));
    }
}
