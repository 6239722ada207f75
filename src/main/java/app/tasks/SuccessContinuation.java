package app.tasks;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Interface for continuation.
 */
public interface SuccessContinuation
{
    /**
     * Execute next transaction
     * 
     * @param result the result object from previous task
     * @return next task
     * @throws InterruptedException if the continuation is interrupted
     * @throws ExecutionException if the continuation fails
     * @throws JSONException if the continuation fails
     */
    Task then(final Object result) throws InterruptedException, ExecutionException, JSONException;

}
