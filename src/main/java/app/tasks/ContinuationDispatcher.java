package app.tasks;

import java.util.concurrent.Executor;

import jobs.Job;

/**
 * A [CompletionHandler] that runs a [TaskContinuation] and signals the result to a downstream
 * [Task].
 *
 * @constructor Creates an instance of `ContinuationDispatcher` for `downstream` [Task].
 */
public final class ContinuationDispatcher implements CompletionHandler, OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final int mode;

    /**
     * The [Executor] on which the continuation runs.
     */
    public final Executor executor;

    /**
     * The [TaskContinuation] to run once the (upstream) [Task] completes.
     */
    public final TaskContinuation continuation;

    /**
     * The (downstream) result task.
     */
    public final Task task;

    /**
     * mode only selects the job kind that dispatch creates.
     */
    public ContinuationDispatcher(Executor executor, TaskContinuation continuation, Task task, int mode)
    {
        this.mode = mode;
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    /**
     * Runs the [TaskContinuation] and signals the result to the result task.
     */
    @Override
    public void dispatch(Task upstream) {
        // Both branches differ only in the job kind. The continuation is always handed to executor
        // and is never run directly here.
        switch (mode) {
            case 0: {
                Job job = new Job(17, this, upstream, false);
                executor.execute(job);
                return;
            }
            default: {
                Job job = new Job(18, this, upstream, false);
                executor.execute(job);
                return;
            }
        }
    }

    /**
     * These three methods forward a result, a failure or a cancellation to the downstream task
     * unchanged.
     */
    @Override
    public void onSuccess(Object result) {
        task.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        task.setException(exception);
    }

    @Override
    public void onCanceled() {
        task.setCancelled();
    }
}
