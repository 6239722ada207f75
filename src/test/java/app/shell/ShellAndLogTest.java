/*
 * Checks two things the application sets up through Koin. The file logger is tested by writing
 * lines and finding them in today's log file and in ShadowLog. Root command execution is tested
 * through Shell.run, using the returned output and the lines logged under the Terminal tag. The
 * timeout and failure cases expect a null result and an ERROR entry.
 */
package app.shell;

import com.netsync.alto.service.StartHost;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The file logger and root shell commands, from the App Robolectric creates from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class ShellAndLogTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * True when any entry under tag has that level and a message starting with start. Only the
     * prefix is matched, so the message's later parts need not be known.
     */
    static boolean logged(String tag, int level, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.type == level && item.msg.startsWith(start));
    }

    /**
     * Builds today's file path from the local date in yyyy-MM-dd form under Documents. A file that
     * does not exist yet reads as empty text, so polling can continue until it appears.
     */
    static String logFile() throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "logger/AltoService/AltoService_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    @Test
    public void logCallLandsInLogFolderAndLogcat() throws Exception {
        // Java callers reach Kotlin's app.logging.log as LogKt.log; 6 leaves level and throwable at their defaults.
        app.logging.LogKt.log(6, this, "line from the test", "OTADownloader");
        // With a null tag the line is expected in the file prefixed with the caller's simple class
        // name, ShellAndLogTest.
        app.logging.LogKt.log(14, this, "untagged line", null);
        // The file is written later than the call, so it is polled. Checked exceptions are
        // rethrown as AssertionError because the lambda cannot throw them.
        assertTrue(StartHost.await(() -> {
            try {
                return logFile().contains("ShellAndLogTest untagged line");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // A file line holds a timestamp to the millisecond, the logger's name, the level name and
        // then the tagged message. The first argument prints the file on failure.
        assertTrue(logFile(), logFile().matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3} AltoService INFO: OTADownloader line from the test\n.*"));
        assertTrue(logged("AltoService", Log.INFO, "OTADownloader line from the test"));
    }

    @Test
    public void commandOutputAndErrorComeBack() {
        // The timeout is 10 000 ms. Each stream comes back without its trailing newline, so echo's
        // "out\n" is returned as "out".
        CommandResult result = Shell.run("echo out; echo err >&2", 10_000);
        assertNotNull(result);
        assertEquals("out", result.getOutput());
        assertEquals("err", result.getError());
        assertTrue(logged("Terminal", Log.DEBUG, "[Root Action] Command: echo out; echo err >&2, Output: out, Error: err"));
    }

    @Test
    public void commandOverItsTimeoutIsStopped() {
        long start = System.currentTimeMillis();
        // A 1 000 ms timeout against a 5 s sleep must give null. Under 4 s elapsed shows the
        // process was stopped rather than waited for.
        assertEquals(null, Shell.run("echo started; sleep 5; echo finished", 1_000));
        assertTrue(System.currentTimeMillis() - start < 4_000);
        // Output captured before the stop, "started", still appears in the debug line.
        assertTrue(logged("Terminal", Log.DEBUG, "[Root Action] Command: echo started; sleep 5; echo finished, Output: started,"));
        // The 1 000 ms timeout is reported as "1s" in the failure reason.
        assertTrue(ShadowLog.getLogsForTag("Terminal").stream().anyMatch(item -> item.type == Log.ERROR
                && item.msg.startsWith("[Root Action] Execution Failed: ") && item.msg.endsWith("reason=Timed out after 1s: echo started; sleep 5; echo finished")));
    }

    @Test
    public void failingCommandIsLoggedAsFailed() {
        // The shell exits on the first line while the rest of the command is still being written: "Broken pipe".
        assertEquals(null, Shell.run("exit 3\n#" + "x".repeat(1 << 18), 10_000));
        assertTrue(logged("Terminal", Log.ERROR, "[Root Action] Execution Failed: Params("));
    }
}
