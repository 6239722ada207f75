package v4;

import app.log.LogLevel;

/** The four levels an {@link AppLogger} accepts. */
public final class LogLevels {
    public static final LogLevel DEBUG = LogLevel.DEBUG;
    public static final LogLevel ERROR = LogLevel.ERROR;
    public static final LogLevel INFO = LogLevel.INFO;
    public static final LogLevel WARN = LogLevel.WARN;

    private LogLevels() {
    }
}
