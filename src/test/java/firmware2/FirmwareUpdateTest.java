package firmware2;

import app.ota.DeviceStandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.os.IUpdateEngine;
import android.os.Looper;
import android.os.PowerManager;

import com.netsync.alto.service.CoreService;
import com.netsync.alto.service.R;

import firmware.update.FirmwareUpdater;
import firmware.update.UpdateEngineStandIn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import server.UpdateServer;
import status.StatusText;

/** Firmware update and update-engine status, run as the core service runs it, against the update-server and update-engine stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    // FirmwareUpdater looks the engine up once, so every test shares one.
    private static final UpdateEngineStandIn engine = new UpdateEngineStandIn();

    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private UpdateServer server;
    private File cache;

    @Before
    public void setUp() throws Exception {
        // The engine is registered before any service is created so the updater's lookup finds it.
        ShadowServiceManager.addBinderService("android.os.UpdateEngineService", IUpdateEngine.class, engine);
        if (FirmwareUpdater.engineProxy.updateEngine != engine) {
            // Looked up once per JVM: another test class started FirmwareUpdater before the engine was registered.
            ReflectionHelpers.setField(FirmwareUpdater.engineProxy, "updateEngine", engine);
        }
        ShadowSystemProperties.override("ro.boot.slot_suffix", "_a");
        // Download cache files land in the temporary folder, where the test can check for
        // extracted files.
        ReflectionHelpers.setStaticField(Environment.class, "DIR_DOWNLOAD_CACHE", cache = folder.newFolder("cache"));
        // The engine is static and shared, so earlier tests' applied payloads and callback are
        // cleared.
        engine.applied.clear();
        engine.callback = null;
        server = new UpdateServer(folder.getRoot()).start();
        // The OTA list is empty so the app check offers nothing, leaving only the firmware path.
        write("ota.json", "{\"data\":[]}".getBytes(StandardCharsets.UTF_8));
        context.getSharedPreferences("alto_service", 0).edit().putString("base_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firmwareCheckDownloadsVerifiesInstallsAndRebootsFiveSecondsLater() throws Exception {
        offer("update.zip", zip("payload.bin", "payload_properties.txt"), null);
        Robolectric.buildService(CoreService.class).create();
        // waitFor returns every status text logged so far, in order.
        List<String> shown = waitFor(R.string.fota_success);

        assertTrue(server.requests.get(0), server.requests.stream().anyMatch(r -> r.startsWith("POST /api/fota {\"version\"")));
        String[] expected = {text(R.string.fota_check_download, 0), text(R.string.fota_check_installing),
                text(R.string.fota_checking), text(R.string.fota_downloading, 0), text(R.string.fota_downloading, 100),
                text(R.string.fota_verifying, 100), text(R.string.fota_finalizing, 100), text(R.string.fota_reboot_soon),
                text(R.string.fota_success)};
        // This checks that expected appears as an ordered subsequence, with each text searched
        // only after the previous match. If a text is missing, indexOf gives -1 and at stays on
        // the previous match, so the equals check fails. For the first text, at stays -1 and at >=
        // 0 fails.
        int at = -1;
        for (String text : expected) {
            at = shown.subList(at + 1, shown.size()).indexOf(text) + at + 1;
            assertTrue(text + " in order in " + shown, at >= 0 && shown.get(at).equals(text));
        }
        // Exactly one payload is applied, taken from the firmware_update folder.
        assertEquals(1, engine.applied.size());
        assertTrue(engine.applied.get(0), engine.applied.get(0).endsWith("/firmware_update/payload.bin"));
        PowerManager power = context.getSystemService(PowerManager.class);
        // No reboot happens at 4999 ms, and exactly one happens after 1 ms more, which pins the
        // delay to 5 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(0, shadowOf(power).getTimesRebooted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, shadowOf(power).getTimesRebooted());
    }

    @Test
    public void badPackagesShowTheirErrorAndInstallNothing() throws Exception {
        // A wrong checksum ends in the checksum error, and installing is never shown. Each offer
        // rewrites fota.json and a new service is created to pick it up.
        offer("wrong.zip", zip("payload.bin"), "0123456789abcdef0123456789abcdef");
        Robolectric.buildService(CoreService.class).create();
        assertFalse(waitFor(R.string.fota_check_checksum_failed).contains(text(R.string.fota_check_installing)));

        // A package without payload.bin reports that no payload was found.
        offer("empty.zip", zip("payload_properties.txt"), null);
        Robolectric.buildService(CoreService.class).create();
        waitFor(R.string.fota_error_no_payload);

        // An entry named with "../" is reported as an invalid zip, and no file is written outside
        // the extraction folder into the cache.
        offer("evil.zip", zip("../evil.bin"), null);
        Robolectric.buildService(CoreService.class).create();
        waitFor(R.string.fota_error_invalid_zip);
        assertFalse(new File(cache, "evil.bin").exists());

        // A download removed from the system list while it is polled has failed.
        offer("gone.zip", zip("payload.bin", "payload_properties.txt"), null);
        Robolectric.buildService(CoreService.class).create();
        DownloadManager downloads = context.getSystemService(DownloadManager.class);
        // Polls for up to 20 seconds for a download row that has not succeeded; if several exist,
        // id keeps the last one.
        long id = -1;
        for (long end = System.currentTimeMillis() + 20000; id < 0; Thread.sleep(20)) {
            assertTrue("download enqueued", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Cursor rows = downloads.query(new DownloadManager.Query());
            while (rows.moveToNext()) {
                if (rows.getInt(rows.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                    id = rows.getLong(rows.getColumnIndex(DownloadManager.COLUMN_ID));
                }
            }
        }
        // Removing the row while the service polls it makes the service report a failed download,
        // and nothing is applied.
        downloads.remove(id);
        waitFor(R.string.fota_check_download_failed);
        assertTrue(engine.applied.isEmpty());
    }

    @Test
    public void engineStatusesAndErrorsReachTheirTexts() throws Exception {
        // An empty firmware offer leaves the engine idle; the loop only waits until the service
        // has bound its callback.
        write("fota.json", "{\"data\":{}}".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(CoreService.class).create();
        for (long end = System.currentTimeMillis() + 20000; engine.callback == null; Thread.sleep(20)) {
            assertTrue("engine bound", System.currentTimeMillis() < end);
        }
        int[] texts = {R.string.fota_idle, R.string.fota_checking, R.string.fota_available, R.string.fota_downloading,
                R.string.fota_verifying, R.string.fota_finalizing, R.string.fota_reboot_soon, R.string.fota_reporting_error,
                R.string.fota_rollback, R.string.fota_disabled, R.string.fota_merging, R.string.fota_unknown};
        StatusText status = KoinJavaComponent.get(StatusText.class);
        // Codes 0 to 11 map in order onto texts; progress 0.5 is passed to the text as 50, and
        // texts without a placeholder ignore the extra argument.
        for (int code = 0; code <= 11; code++) {
            engine.callback.onStatusUpdate(code, 0.5f);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("code " + code, text(texts[code], 50), String.valueOf(status.getText()));
        }
        // Payload completion with code 1 shows the apply-failed text.
        engine.callback.onPayloadApplicationComplete(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.fota_error_apply_failed), String.valueOf(status.getText()));
    }

    private String text(int id, Object... args) {
        return context.getString(id, args);
    }

    // Serves name and offers it in api/fota with its MD5 (or the given one).
    private void offer(String name, byte[] zip, String md5) throws Exception {
        write(name, zip);
        // The computed MD5 is 32 zero-padded hex digits; either sum is upper-cased in the JSON.
        String sum = md5 != null ? md5 : String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip)));
        // The delta URL is the server base URL followed by the file name, and fileSize is the
        // zip's byte length.
        write("fota.json", ("{\"data\":{\"version\":{\"deltaUrl\":\"" + server.baseUrl() + name + "\",\"fileSize\":" + zip.length
                + ",\"md5sum\":\"" + sum.toUpperCase() + "\"}}}").getBytes(StandardCharsets.UTF_8));
    }

    private void write(String name, byte[] bytes) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), bytes);
    }

    /**
     * A .txt entry holds "FILE_SIZE=4\n", and any other entry holds 4 bytes, so the properties
     * match the payload size.
     */
    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.endsWith(".txt") ? "FILE_SIZE=4\n".getBytes(StandardCharsets.UTF_8) : new byte[] {1, 2, 3, 4});
            }
        }
        return out.toByteArray();
    }

    // Runs the main looper and completes the downloads the shadow DownloadManager holds until text is on show.
    private List<String> waitFor(int id) throws Exception {
        String wanted = text(id);
        // Gives up after 60 seconds, failing with the statuses shown, the server requests and the
        // full log including stack traces.
        for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only "Status: " lines count; the 8-character prefix is stripped before comparing.
            List<String> shown = ShadowLog.getLogsForTag("AltoService").stream().map(log -> log.msg)
                    .filter(msg -> msg.startsWith("Status: ")).map(msg -> msg.substring(8)).collect(Collectors.toList());
            if (shown.contains(wanted)) {
                return shown;
            }
            if (System.currentTimeMillis() > end) {
                fail("no \"" + wanted + "\" in " + shown + server.requests + ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg + " " + android.util.Log.getStackTraceString(l.throwable)).collect(Collectors.joining("\n")));
            }
            // Downloads enqueued by the service are completed after each check, so they finish on
            // the next round.
            DeviceStandIns.completeDownloads();
        }
    }
}
