package app.tasks;

/**
 * Listener for the outcome of a [Task].
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
