package v4;

import app.log.LogLevel;

/** The app's logger facade: one line at a level, tagged with the short name of its source. */
public interface AppLogger {
    void log(Object source, LogLevel level, String message, Throwable error);

    /**
     * Short tag of the object that logs: a String source is the tag itself, any other object is
     * named by its simple class name.
     */
    static String tagOf(Object source) {
        if (source instanceof String) {
            return (String) source;
        }
        return source.getClass().getSimpleName();
    }
}
