/*
 * An IllegalStateException subtype that hands its message, and optionally a cause, straight to the
 * superclass.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException
{
    public TaskStateException(String message) {
        super(message);
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
