package app.logging;

import kotlin.NoWhenBranchMatchedException;
import app.log.LogLevel;

import com.elvishew.xlog.XLog;


public final class AltoLogger implements v4.b {
    public static final AltoLogger INSTANCE = new AltoLogger();

    public final void a(Object source, LogLevel level, String message, Throwable error) {
        // The message is prefixed with the source from v4.b.f.
        String value = v4.b.f(source) + " " + message;
        // Levels map to XLog's DEBUG, INFO, WARN and ERROR. Any other level throws NoWhenBranchMatchedException.
        if(level.equals(v4.a_2.b)) {
            XLog.log(com.elvishew.xlog.LogLevel.DEBUG, value, error);
        }
        else if(level.equals(v4.a_2.d)) {
            XLog.log(com.elvishew.xlog.LogLevel.INFO, value, error);
        }
        else if(level.equals(v4.a_2.e)) {
            XLog.log(com.elvishew.xlog.LogLevel.WARN, value, error);
        }
        else if(level.equals(v4.a_2.c)) {
            XLog.log(com.elvishew.xlog.LogLevel.ERROR, value, error);
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
