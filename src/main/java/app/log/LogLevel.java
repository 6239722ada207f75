package app.log;

/** Severity of an app log line; each maps to one Android priority (Log.DEBUG to Log.ERROR). */
public enum LogLevel {
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6);

    /** The android.util.Log priority the line is written with. */
    public final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
