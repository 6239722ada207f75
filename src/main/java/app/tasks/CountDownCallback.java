package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * Callback for task awaiting
 */
public final class CountDownCallback implements OnSuccessListener, OnFailureListener, OnCanceledListener
{
    public final int mode;
    public final CountDownLatch latch;

    /**
     * Constructor
     * @param mode mode
     */
    public CountDownCallback(int mode) {
        this.mode = mode;
        // The count is one, so whichever callback fires first releases all waiters. Later
        // callbacks have no further effect.
        this.latch = new CountDownLatch(1);
    }

    /**
     * Success callback
     * @param result the completed result of the task; may be {@code null}
     */
    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    /**
     * Failure callback
     * @param exception the exception from the task
     */
    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    /**
     * Cancel callback
     */
    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
