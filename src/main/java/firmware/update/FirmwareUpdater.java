/*
 * Runs the device side of a firmware update through the system update engine, with static state
 * shared by UpdateEngineCallback and StatusNotifier. bind stores the listener, then registers a
 * callback whose statuses reach that listener via mainHandler. extractZip unpacks an update
 * archive, refusing entries outside the target, and reports any failure through notifyError before
 * rethrowing it.
 */
package firmware.update;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.a0_2;

import app.tasks.MultiTypeHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

public final class FirmwareUpdater {
    public static final FirmwareUpdater INSTANCE = new FirmwareUpdater();
    public static final UpdateEngineProxy engineProxy = new UpdateEngineProxy();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static boolean bound;
    /**
     * Read on the main thread by StatusNotifier; while null, status notifications are dropped.
     */
    public static MultiTypeHolder listener;

    public static boolean isAbDevice() {
        // A/B devices set this to a slot suffix; when it is unset it reads as empty and the result
        // is false.
        String slotSuffix = SystemProperties.get("ro.boot.slot_suffix");
        return !TextUtils.isEmpty(slotSuffix);
    }

    /**
     * Binds the update-engine callback; its statuses then reach the listener on the main thread.
     */
    public static boolean bind(MultiTypeHolder statusListener) {
        // Stored before binding because the engine may deliver statuses as soon as the callback is
        // registered.
        listener = statusListener;
        bound = engineProxy.bind(new UpdateEngineCallback());
        return bound;
    }

    public static void notifyError(UpdateErrorCode errorCode) {
        mainHandler.post(new a0_2(9, errorCode));
    }

    /**
     * Failures, including a rejected entry path, are logged, reported as INVALID_ZIP and rethrown
     * unchanged, although none is declared.
     */
    public static void extractZip(File source, File target) {
        ZipInputStream zis;
        try {
            zis = new ZipInputStream(new FileInputStream(source));
            Throwable throwable = null;

            try {
                String targetPath = target.getCanonicalPath();
                for (ZipEntry entry = zis.getNextEntry(); entry != null; entry = zis.getNextEntry()) {
                    File outputFile = new File(target, entry.getName());
                    String outputPath = outputFile.getCanonicalPath();
                    // Rejects escaping entries: with target /out, "../x" resolves to /x and fails
                    // both tests, and the separator suffix keeps /out2/x from passing as if inside
                    // /out.
                    if (!outputPath.equals(targetPath)
                            && !outputPath.startsWith(targetPath + File.separator)) {
                        throw new IOException("Entry outside target dir: " + entry.getName());
                    }

                    if (entry.isDirectory()) {
                        // mkdirs returns false for a directory that already exists, so only a
                        // missing directory afterwards counts as an error.
                        if (!outputFile.mkdirs() && !outputFile.isDirectory()) {
                            throw new IOException("Failed to create dir: " + outputFile.getPath());
                        }
                    } else {
                        File parent = outputFile.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }

                        FileOutputStream fos = new FileOutputStream(outputFile);
                        Throwable fosThrowable = null;

                        try {
                            // Copies just the current entry, since the zip stream signals end of
                            // data at each entry boundary.
                            ByteStreamsKt.copyTo(zis, fos, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable t) {
                            fosThrowable = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(fos, fosThrowable);
                        }
                    }

                    zis.closeEntry();
                }
            } catch (Throwable t) {
                throwable = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(zis, throwable);
            }
        } catch (Exception e) {
            Log.e("FirmwareUpdater", "Invalid ZIP", e);
            notifyError(UpdateErrorCode.INVALID_ZIP);
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable escapes; the return type just
        // lets callers write throw.
        throw (T) thrown;
    }
}
