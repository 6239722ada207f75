package taskutil;

import android.os.Looper;

import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.WhenAllListener;

import java.util.List;

/**
 * Static helpers of the Task API.
 */
public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * A task that has already succeeded with result.
     */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    /**
     * A task that completes when every task in tasks has: it fails if any failed ("N out of M
     * underlying tasks failed"), else it is cancelled if any was cancelled, else it succeeds with
     * null.
     */
    public static Task whenAll(List<Task> tasks) {
        if (tasks.isEmpty()) {
            return forResult(null);
        }
        Task result = new Task();
        WhenAllListener listener = new WhenAllListener(tasks.size(), result);
        for (Task task : tasks) {
            task.addOnSuccessListener(TaskExecutors.directExecutor, listener);
            task.addOnFailureListener(TaskExecutors.directExecutor, listener);
            task.addOnCanceledListener(TaskExecutors.directExecutor, listener);
        }
        return result;
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
