package crashlytics;

import app.tasks.Task;
import app.tasks.TaskContinuation;
import app.tasks.TaskStateException;

import java.util.concurrent.Callable;

/**
 * A continuation that ignores the previous task and returns the task its callable makes (kind 2).
 */
public final class CallableContinuation implements TaskContinuation {
    public final Callable callable;

    public CallableContinuation(int kind, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task previous) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The job running this continuation unwraps the cause and fails the next task with it.
            throw new TaskStateException("Continuation failed", e);
        }
    }
}
