package app.tasks;

import java.util.ArrayDeque;

/**
 * Queue of [CompletionHandler]s of one [Task]. flush hands each queued handler the task once; the
 * handlers run outside the queue's lock, and a flush that starts while another is running leaves
 * the work to the running one.
 */
public final class ListenerQueue {
    private final Object lock = new Object();

    private ArrayDeque<CompletionHandler> queue;

    private boolean flushing;

    public void add(CompletionHandler handler) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(handler);
        }
    }

    public void flush(Task task) {
        synchronized (lock) {
            if (queue == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            CompletionHandler handler;
            synchronized (lock) {
                handler = queue.poll();
                if (handler == null) {
                    flushing = false;
                    return;
                }
            }
            handler.dispatch(task);
        }
    }
}
