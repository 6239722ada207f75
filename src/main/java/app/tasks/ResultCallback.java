package app.tasks;

/**
 * A callback interface for receiving updates on task execution.
 */
public interface ResultCallback
{
    /**
     * Called when the associated task has completed.
     *
     * @param task the completed task
     */
    void onComplete(Task task);
}
