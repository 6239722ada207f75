package app.tasks;

import gms.client.ArgumentChecks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The result side of the Task API: a task completes once, with a result, a failure or a
 * cancellation, and then hands itself to every queued [CompletionHandler].
 */
public final class Task {
    /**
     * Guards the completion flags, the result and the exception.
     */
    public final Object lock = new Object();

    public boolean complete;

    public boolean canceled;

    public Exception exception;

    public Object result;

    /**
     * Handlers waiting for completion; each runs once, outside the lock.
     */
    public final ListenerQueue listenerQueue = new ListenerQueue();

    public Task() {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * Returns the result of a successful task. A failure is thrown wrapped in a
     * [TaskStateException] whose cause is the task's exception.
     */
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new TaskStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskStateException("Task failed", exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object result) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
    }

    /**
     * Like setResult, but returns false instead of throwing when the task is already complete.
     */
    public boolean trySetResult(Object result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        listenerQueue.flush(this);
        return true;
    }

    public void setException(Exception exception) {
        ArgumentChecks.checkNotNull("Exception must not be null", exception);
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
    }

    public void setCancelled() {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            canceled = true;
        }
        listenerQueue.flush(this);
    }

    public Task addOnCompleteListener(Executor executor, ResultCallback callback) {
        listenerQueue.add(new ListenerDispatcher(executor, callback));
        flushIfComplete();
        return this;
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(new ListenerDispatcher(executor, listener));
        flushIfComplete();
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(new ListenerDispatcher(executor, listener));
        flushIfComplete();
        return this;
    }

    public Task addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        listenerQueue.add(new ListenerDispatcher(executor, listener));
        flushIfComplete();
        return this;
    }

    /**
     * The continuation's return value becomes the result of the returned task.
     */
    public Task continueWith(Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        listenerQueue.add(new ContinuationDispatcher(executor, continuation, next, 0));
        flushIfComplete();
        return next;
    }

    /**
     * The continuation returns a task, whose outcome becomes the outcome of the returned task.
     */
    public Task continueWithTask(Executor executor, TaskContinuation continuation) {
        Task next = new Task();
        listenerQueue.add(new ContinuationDispatcher(executor, continuation, next, 1));
        flushIfComplete();
        return next;
    }

    /**
     * Runs the continuation only after success; a failure or cancellation passes straight to the
     * returned task.
     */
    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        listenerQueue.add(new ListenerDispatcher(executor, continuation, next));
        flushIfComplete();
        return next;
    }

    private void checkNotComplete() {
        if (complete) {
            throw new TaskStateException("Task is already complete");
        }
    }

    /**
     * A handler added after completion is dispatched at once.
     */
    private void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
