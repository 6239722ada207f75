package app.tasks;

/**
 * Listener for the outcome of a [Task].
 */
public interface OnCanceledListener {
    void onCanceled();
}
