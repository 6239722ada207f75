// Stand-in for Firebase Crashlytics' controller (CrashlyticsController), local-only: crash records
// are written under crashDir and never uploaded. Also used as the monitor of crash handling.
package crashlytics;

import app.tasks.Task;

import java.io.File;

import taskutil.TaskUtils;

public final class CrashController {
    public final File crashDir;
    public final ReportUploader reportUploader = new ReportUploader();
    public final CrashExecutors executors = new CrashExecutors();
    public final UnsentReportsAction unsentReportsAction = new UnsentReportsAction();

    public CrashController(File crashDir) {
        this.crashDir = crashDir;
    }

    /**
     * Pending reports stay on disk (there is no endpoint); the returned task is already complete.
     */
    public static Task submitPendingReports(CrashController controller) {
        return TaskUtils.forResult(null);
    }
}
