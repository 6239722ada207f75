package cancel;

import app.tasks.MultiTypeHolder;
import app.tasks.ResultCallback;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

/**
 * A cancellation token merged with its on-cancel listener: a token is a task that completes when
 * cancellation is requested; the listener then cancels the source's task.
 */
public final class CancelToken implements ResultCallback {
    public Object task;
    public final MultiTypeHolder holder;

    /** A token whose task completes on cancellation. */
    public CancelToken() {
        this.task = new Task();
        this.holder = null;
    }

    /** The listener registered on token's task; holder wraps the TaskCompletionSource. */
    public CancelToken(CancelToken token, MultiTypeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(Task completed) {
        Task target = ((TaskCompletionSource) holder.state).task;
        synchronized (target.lock) {
            if (!target.complete) {
                target.setCancelled();
            }
        }
    }
}
