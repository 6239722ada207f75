package workqueue;

import app.tasks.Task;

import java.util.concurrent.Executor;

import taskutil.TaskUtils;

/**
 * Runs work one piece after another: each piece is chained after the current tail task on
 * executor. Callers may chain onto tail themselves under lock.
 */
public final class SerialQueue implements Executor {
    public final Object lock = new Object();

    public Task tail = TaskUtils.forResult(null);

    public final Executor executor;

    public SerialQueue(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tail = tail.continueWith(executor, previous -> {
                command.run();
                return null;
            });
        }
    }
}
