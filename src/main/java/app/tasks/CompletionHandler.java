package app.tasks;

/**
 * A common interface for handlers of a [Task] completion.
 */
public interface CompletionHandler
{
    /**
     * Notifies the handler about the completion of the task.
     *
     * @param task The task that has just completed.
     */
    void dispatch(Task task);
}
