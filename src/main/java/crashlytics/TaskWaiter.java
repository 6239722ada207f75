package crashlytics;

import app.tasks.CountDownCallback;
import app.tasks.Task;
import app.tasks.TaskExecutors;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Blocking wait for a task, bounded so that a crash handler always returns.
 */
public final class TaskWaiter {
    private TaskWaiter() {
    }

    /**
     * Waits up to 4 seconds for task. Returns its result; a failure is thrown as getResult throws
     * it, and no completion in time gives TimeoutException.
     */
    public static Object awaitResult(Task task) throws Exception {
        CountDownCallback callback = new CountDownCallback(0);
        task.addOnSuccessListener(TaskExecutors.directExecutor, callback);
        task.addOnFailureListener(TaskExecutors.directExecutor, callback);
        task.addOnCanceledListener(TaskExecutors.directExecutor, callback);
        if (!callback.latch.await(4000L, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException();
        }
        return task.getResult();
    }
}
