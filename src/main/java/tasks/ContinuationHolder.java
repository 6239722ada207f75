package tasks;

import app.tasks.TaskCompletionSource;

/**
 * Holds the source that a kind-28 app.libinfo.MultiTypeHolder completes with null on success.
 */
public final class ContinuationHolder {
    public final TaskCompletionSource source;

    public ContinuationHolder(TaskCompletionSource source) {
        this.source = source;
    }
}
