package app.logging;

import kotlin.NoWhenBranchMatchedException;
import app.log.LogLevel;

import com.elvishew.xlog.XLog;


public final class AltoLogger implements v4.AppLogger {
    public static final AltoLogger INSTANCE = new AltoLogger();

    public final void log(Object source, LogLevel level, String message, Throwable error) {
        // The message is prefixed with the source from v4.AppLogger.tagOf.
        String value = v4.AppLogger.tagOf(source) + " " + message;
        // Levels map to XLog's DEBUG, INFO, WARN and ERROR. Any other level throws NoWhenBranchMatchedException.
        if(level.equals(v4.LogLevels.DEBUG)) {
            XLog.log(com.elvishew.xlog.LogLevel.DEBUG, value, error);
        }
        else if(level.equals(v4.LogLevels.INFO)) {
            XLog.log(com.elvishew.xlog.LogLevel.INFO, value, error);
        }
        else if(level.equals(v4.LogLevels.WARN)) {
            XLog.log(com.elvishew.xlog.LogLevel.WARN, value, error);
        }
        else if(level.equals(v4.LogLevels.ERROR)) {
            XLog.log(com.elvishew.xlog.LogLevel.ERROR, value, error);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
