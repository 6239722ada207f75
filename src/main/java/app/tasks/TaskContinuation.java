package app.tasks;

import org.json.JSONException;

/**
 * Implementations receive a task that has already completed, so its outcome can be read directly.
 */
public interface TaskContinuation {
    /**
     * Chains a continuation after a task has completed.
     *
     * @param task the task to continue
     * @return the object (or a task) to use as the result
     * @throws JSONException if the continuation fails
     */
    Object then(Task task) throws JSONException;
}
