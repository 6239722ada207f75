// Stand-in for Firebase Crashlytics' fatal-exception task: writes a local crash record, then
// continues the settings task with the kind-2 app.libinfo.MultiTypeHolder (send at crash time).
package crashlytics;

import android.util.Log;

import app.libinfo.MultiTypeHolder;
import app.tasks.Task;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

import settings.SettingsSource;

import taskutil.TaskUtils;

public final class CrashTask implements Callable<Task> {
    public final CrashController controller;
    public final long timestampMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final SettingsSource settingsSource;

    public CrashTask(CrashController controller, long timestampMillis, Throwable throwable, Thread thread, SettingsSource settingsSource) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsSource = settingsSource;
    }

    @Override
    public Task call() {
        File dir = controller.crashDir;
        // Only a text file named by the timestamp is written here, and an IOException is just
        // logged, unlike Crashlytics, which persists the fatal event into its session report
        // files.
        if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
            File record = new File(dir, "crash_" + timestampMillis + ".txt");
            try (PrintWriter out = new PrintWriter(new FileWriter(record))) {
                out.println("thread: " + thread.getName());
                out.println("time: " + timestampMillis);
                throwable.printStackTrace(out);
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Error writing crash record", e);
            }
        }
        Task settings = settingsSource.getSettingsAsync();
        if (settings == null) {
            return TaskUtils.forResult(null);
        }
        return settings.onSuccessTask(controller.executors.commonQueue.executor, new MultiTypeHolder(this, ""));
    }
}
