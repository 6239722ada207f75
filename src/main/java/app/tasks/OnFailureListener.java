package app.tasks;

/**
 * Listener for the outcome of a [Task].
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
