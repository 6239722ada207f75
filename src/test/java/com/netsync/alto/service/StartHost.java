package com.netsync.alto.service;

import android.content.Context;
import android.os.Environment;
import android.os.IUpdateEngine;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowServiceManager;

import firmware.update.UpdateEngineStandIn;

import server.UpdateServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's Android host under Robolectric (README "Run"): App created from the manifest, the
 * update server stand-in on localhost as the stored "base_url", CoreService started, the screen
 * opened. Prints what it did. Not named *Test, so a plain `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Serves dir (this app listed at its installed version, no firmware offered) and stores its URL. */
    static UpdateServer serve(Context context, File dir) throws IOException {
        String app = "{\"packageName\":\"" + context.getPackageName() + "\",\"versionCode\":0,\"appVersion\":\"1.0\",\"appLink\":\"app.apk\"}";
        Files.write(new File(dir, "ota.json").toPath(), ("{\"data\":[" + app + "]}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "fota.json").toPath(), "{\"data\":{}}".getBytes(StandardCharsets.UTF_8));
        UpdateServer server = new UpdateServer(dir).start();
        context.getSharedPreferences("alto_service", Context.MODE_PRIVATE).edit().putString("base_url", server.baseUrl()).commit();
        return server;
    }

    /** Runs main-thread posts until done holds, for at most 20 seconds. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Opens the screen and returns the text it shows. */
    static String screenText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void run() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        print("App created from the manifest: Koin started ("
                + GlobalContext.INSTANCE.get().getInstanceRegistry().size() + " registered types)");
        UpdateServer server = serve(app, folder.getRoot());
        print("Update server stand-in on " + server.baseUrl() + ", stored as base_url");
        ShadowServiceManager.addBinderService("android.os.UpdateEngineService", IUpdateEngine.class, new UpdateEngineStandIn());
        print("Update engine stand-in registered as the device's update engine service");
        ServiceController<CoreService> service = Robolectric.buildService(CoreService.class).create().startCommand(0, 1);
        print("CoreService created and started");
        // The OTA check (OTADownloader) and the firmware check (AppState) each log their outcome.
        await(() -> serviceLog().contains("OTADownloader") && serviceLog().contains("irmware update"));
        for (String request : server.requests) {
            print("server got: " + request);
        }
        print("service log:\n" + serviceLog());
        File logs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "logger/AltoService");
        print("log files in " + logs + ": " + Arrays.toString(logs.list()));
        print("Screen opened, showing: " + screenText());
        service.destroy();
        server.stop();
    }

    private static String serviceLog() {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AltoService")) {
            lines.append("    ").append(item.msg.trim()).append('\n');
        }
        return lines.toString();
    }

    private static void print(String line) {
        System.out.println("[StartHost] " + line);
    }
}
