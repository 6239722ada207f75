// Stand-in for Firebase Crashlytics' unsent-reports decision: resolved once with the action.
package crashlytics;

import app.tasks.Task;

public final class UnsentReportsAction {
    public final Task task = new Task();

    public void resolve(Object action) {
        task.trySetResult(action);
    }
}
