package app.tasks;

import cancel.CancelToken;

import gms.client.ArgumentChecks;

/**
 * Represents the producer side of a [Task].
 */
public final class TaskCompletionSource {

    public final Task task = new Task();

    /**
     * Creates a source whose task is completed by a listener registered on the task of [token].
     */
    public TaskCompletionSource(CancelToken token) {
        // The holder wraps this source so that the listener registered below can reach it.
        MultiTypeHolder holder = new MultiTypeHolder(this);
        CancelToken listener = new CancelToken(token, holder);
        ((Task) token.task).addOnCompleteListener(TaskExecutors.mainExecutor, listener);
    }

    /**
     * Marks the task as failed and sets the exception to be [exception], unless the task
     * has already completed.
     *
     * @param exception the exception to mark as the reason for failure
     */
    public void setException(Exception exception) {
        Task task = this.task;
        ArgumentChecks.checkNotNull("Exception must not be null", exception);
        // The completed check and both writes share the task lock, so only the first completion
        // wins and later calls return silently.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Listeners are flushed only after the lock is released.
        task.listenerQueue.flush(task);
    }

    /**
     * Marks the task as successful and sets the result to be [result].
     *
     * @param result the result of the task
     */
    public void setResult(Object result) {
        task.trySetResult(result);
    }

    /** Create a new source with a new task. */
    public TaskCompletionSource() {
    }
}
