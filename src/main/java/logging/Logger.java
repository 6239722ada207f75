package logging;

/** A sink for one log line at an android.util.Log priority (2 VERBOSE to 7 ASSERT). */
public interface Logger {
    void log(int severity, String tag, String msg);
}
