// Stand-in for Firebase Crashlytics' report uploader: there is no upload endpoint, so reports stay
// in their local files and a send completes at once.
package crashlytics;

import android.util.Log;

import app.tasks.Task;

import java.util.concurrent.Executor;

import taskutil.TaskUtils;

public final class ReportUploader {
    public Task sendReports(String appQualitySessionId, Executor executor) {
        Log.d("FirebaseCrashlytics", "Reports are kept locally; nothing is sent.");
        return TaskUtils.forResult(null);
    }
}
