package app.tasks;

import concurrent.MainThreadExecutor;

/**
 * These are shared executors; directExecutor runs each command on the calling thread.
 */
public abstract class TaskExecutors
{
    /**
     * Executor for the main thread.
     */
    public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    /**
     * Executor that runs tasks immediately on the current thread.
     */
    public static final InlineExecutor directExecutor = new InlineExecutor(0);
}
