package app.tasks;

import java.util.concurrent.Executor;

/**
 * An [Executor] that executes runnables immediately and inline.
 */
public final class InlineExecutor implements Executor
{
    public final int mode;

    /**
     * Runs the given command on the calling thread.
     */
    @Override
    public void execute(Runnable command) {
        // Both modes run the command synchronously on the caller's thread, so its exceptions reach
        // the caller.
        switch (mode) {
            case 0:
                command.run();
                break;
            default:
                command.run();
        }
    }

    public InlineExecutor(int mode)
    {
        this.mode = mode;
    }

    /**
     * An [Executor] that executes runnables immediately and inline.
     */
    public static final InlineExecutor instance = new InlineExecutor(1);
}
