package jobs;

import app.tasks.ContinuationDispatcher;
import app.tasks.ListenerDispatcher;
import app.tasks.OnCanceledListener;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.ResultCallback;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskStateException;

import java.util.concurrent.CancellationException;

/**
 * The Runnables the Task API posts to an executor once a task has completed; kind selects the
 * work: 17 runs a continuation whose value is the result, 18 one that returns a task, 19-21 call a
 * complete, failure or success listener, and 22 runs a success continuation.
 */
public final class Job implements Runnable {
    public final int kind;

    /**
     * The ContinuationDispatcher (kinds 17, 18) or ListenerDispatcher (kinds 19-22) that posted
     * this job.
     */
    public final Object dispatcher;

    /**
     * The completed (upstream) task.
     */
    public final Task task;

    public Job(int kind, Object dispatcher, Task task, boolean unused) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ContinuationDispatcher d = (ContinuationDispatcher) dispatcher;
                Object result;
                try {
                    result = d.continuation.then(task);
                } catch (TaskStateException e) {
                    // A failed upstream read through getResult: its own exception is passed on.
                    d.task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    d.task.setException(e);
                    return;
                }
                d.task.setResult(result);
                return;
            }
            case 18: {
                ContinuationDispatcher d = (ContinuationDispatcher) dispatcher;
                Task next;
                try {
                    next = (Task) d.continuation.then(task);
                } catch (TaskStateException e) {
                    d.task.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (Exception e) {
                    d.task.setException(e);
                    return;
                }
                chain(next, d, d, d);
                return;
            }
            case 19: {
                ListenerDispatcher d = (ListenerDispatcher) dispatcher;
                synchronized (d.lock) {
                    if (d.target != null) {
                        ((ResultCallback) d.target).onComplete(task);
                    }
                }
                return;
            }
            case 20: {
                ListenerDispatcher d = (ListenerDispatcher) dispatcher;
                synchronized (d.lock) {
                    if (d.target != null) {
                        ((OnFailureListener) d.target).onFailure(task.getException());
                    }
                }
                return;
            }
            case 21: {
                ListenerDispatcher d = (ListenerDispatcher) dispatcher;
                synchronized (d.lock) {
                    if (d.target != null) {
                        ((OnSuccessListener) d.target).onSuccess(task.getResult());
                    }
                }
                return;
            }
            default: {
                // Mode 4 of ListenerDispatcher: lock holds the continuation, target the result task.
                ListenerDispatcher d = (ListenerDispatcher) dispatcher;
                Task next;
                try {
                    next = ((SuccessContinuation) d.lock).then(task.getResult());
                } catch (TaskStateException e) {
                    d.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    return;
                } catch (CancellationException e) {
                    d.onCanceled();
                    return;
                } catch (Exception e) {
                    d.onFailure(e);
                    return;
                }
                chain(next, d, d, d);
            }
        }
    }

    /**
     * Passes the outcome of the task a continuation returned on to the downstream task.
     */
    private static void chain(Task next, OnSuccessListener success, OnFailureListener failure, OnCanceledListener canceled) {
        if (next == null) {
            failure.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnSuccessListener(TaskExecutors.directExecutor, success);
        next.addOnFailureListener(TaskExecutors.directExecutor, failure);
        next.addOnCanceledListener(TaskExecutors.directExecutor, canceled);
    }
}
