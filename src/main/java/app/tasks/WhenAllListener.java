package app.tasks;

import java.util.concurrent.ExecutionException;

public final class WhenAllListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {

    /**
     * Task representing the whole operation
     */
    public final Task task;

    /**
     * Number of tasks to wait for (incl. failing)
     */
    public final int expectedCount;

    /**
     * Counter for successful completions
     */
    public int successes;

    /**
     * Counter for failed completions
     */
    public int failures;

    /**
     * Counter for cancelled completions
     */
    public int cancellations;

    /**
     * Holds exception if at least one underlying task failed
     */
    public Exception exception;

    /**
     * Whether at least one underlying task was cancelled.
     */
    public boolean cancelled;

    /**
     * Lock for synchronization
     */
    public final Object lock;

    /**
     * Constructs an instance of `WhenAllListener`.
     *
     * @param awaitedTaskCount the nr of tasks to await completion of
     * @param parentTask the parent task
     */
    public WhenAllListener(int awaitedTaskCount, Task parentTask)
    {
        lock = new Object();

        // Assign parameters
        expectedCount = awaitedTaskCount;
        task = parentTask;
    }

    /**
     * Checks whether all tasks have completed. If so, signals the result to the composite task.
     */
    public void checkComplete()
    {
        // Every kind of completion counts toward expectedCount. The task is signalled only on
        // exact equality, so callbacks beyond the expected count never signal it again. This
        // method must be called with lock held.
        int completedCount = successes + failures + cancellations;
        if (completedCount == expectedCount) {
            // Failure wins over cancellation. Only the last stored exception becomes the cause.
            if (exception != null) {
                // The capacity is the digit counts plus 8 for " out of " and 24 for the trailing
                // text. For example, 2 failures out of 5 gives "2 out of 5 underlying tasks
                // failed".
                StringBuilder sb = new StringBuilder(String.valueOf(failures).length() + 8 + String.valueOf(expectedCount).length() + 24);
                sb.append(failures);
                sb.append(" out of ");
                sb.append(expectedCount);
                sb.append(" underlying tasks failed");

                // If any of the underlying tasks failed, the combined Task has failed as well.
                task.setException(new ExecutionException(sb.toString(), exception));
                return;
            }

            if (cancelled) {
                // If any of the underlying tasks were cancelled, we can't signal data,
                // so we signal cancellation.
                task.setCancelled();
            } else {
                // Otherwise, we've successfully waited for all tasks to complete.
                task.setResult(null);
            }
        }
    }

    /**
     * OnSuccessListener implementation - called when any of the
     * tasks have completed successfully.
     */
    @Override
    public void onSuccess(Object result) {
        // The counters, the flags and the completion check all run under one lock. This stops two
        // concurrent completions from both seeing the final count.
        synchronized (lock) {
            ++successes;
            checkComplete();
        }
    }

    /**
     * OnFailureListener implementation - called when any of the
     * tasks have failed.
     */
    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            ++failures;
            this.exception = exception;
            checkComplete();
        }
    }

    /**
     * OnCanceledListener implementation - called when any of the
     * tasks have been cancelled.
     */
    @Override
    public void onCanceled() {
        synchronized (lock) {
            ++cancellations;
            cancelled = true;
            checkComplete();
        }
    }
}
