/*
 * Routes a completed task to one of five targets, chosen by which constructor set mode: a cancel
 * listener, a completion callback, a failure listener, a success listener, or a success
 * continuation that feeds a result task. Each constructor fixes mode, executor, lock and target
 * together. dispatch checks the task's state for that mode and hands a DeferredRunnable or Job to
 * the executor. In mode 4 the lock field holds the continuation and target is the downstream Task,
 * which onSuccess, onFailure and onCanceled complete.
 */
package app.tasks;

import firmware.DeferredRunnable;

import java.util.concurrent.Executor;

import jobs.Job;

/**
 * A [CompletionHandler] that hands a completed [Task] to a listener or a continuation.
 *
 * @constructor Creates an an instance of `ListenerDispatcher` for the
 *     specified target.
 */
public final class ListenerDispatcher implements CompletionHandler, OnSuccessListener, OnFailureListener, OnCanceledListener
{
    /**
     * The [Executor] on which the target is invoked.
     */
    public final Executor executor;

    /**
     * Lock for synchronization; holds the continuation in mode 4.
     */
    public final Object lock;

    /**
     * The target listener, or the result task in mode 4.
     */
    public final Object target;

    /**
     * Hands the completed [task] to the target on the [Executor], depending on the mode.
     */
    @Override
    public void dispatch(Task task)
    {
        // Modes 0, 2 and 3 do nothing when the task's outcome does not match their listener or
        // when the listener is null. Modes 1 and 4 always schedule a job.
        switch (mode) {
            case 0:
                if (task.canceled) {
                    // The target is read under the lock, and the executor is called only after the
                    // lock has been released.
                    synchronized (lock) {
                        if ((OnCanceledListener) target == null) {
                            return;
                        }
                    }
                    DeferredRunnable runnable = new DeferredRunnable(9, this);
                    executor.execute(runnable);
                }
                break;
            case 1:
                synchronized (lock) {
                    // only acquires and releases the lock
                }
                Job job = new Job(19, this, task, false);
                executor.execute(job);
                break;
            case 2:
                // A failure here means neither successful nor canceled, so a canceled task never
                // reaches the failure listener.
                if (!task.isSuccessful() && !task.canceled) {
                    synchronized (lock) {
                        if ((OnFailureListener) target == null) {
                            return;
                        }
                    }
                    Job failureJob = new Job(20, this, task, false);
                    executor.execute(failureJob);
                    break;
                }
                break;
            case 3:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if ((OnSuccessListener) target == null) {
                            return;
                        }
                    }
                    executor.execute(new Job(21, this, task, false));
                    break;
                }
                break;
            // Mode 4 makes no null check and no lock; lock here is the continuation and target the
            // result task.
            default:
                Job worker = new Job(22, this, task, false);
                executor.execute(worker);
        }
    }

    public final int mode;

    /**
     * This and the next two callbacks cast target to Task, so they are valid only in mode 4, where
     * target holds the result task.
     */
    @Override
    public void onCanceled() {
        // Cancelled.
        ((Task) target).setCancelled();
    }

    @Override
    public void onFailure(Exception exception) {
        // Failure.
        ((Task) target).setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        // Success.
        ((Task) target).setResult(result);
    }

    /**
     * Each listener constructor allocates its own lock object, so dispatchers never share a
     * monitor.
     */
    public ListenerDispatcher(Executor executor, OnCanceledListener listener) {
        this.mode = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ListenerDispatcher(Executor executor, ResultCallback target) {
        this.mode = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = target;
    }

    public ListenerDispatcher(Executor executor, OnFailureListener listener) {
        this.mode = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    public ListenerDispatcher(Executor executor, OnSuccessListener listener) {
        this.mode = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = listener;
    }

    /**
     * Mode 4 stores the continuation in lock and the result task in target instead of allocating a
     * separate lock object.
     */
    public ListenerDispatcher(Executor executor, SuccessContinuation continuation, Task task) {
        this.mode = 4;
        this.executor = executor;
        this.lock = continuation;
        this.target = task;
    }

}
