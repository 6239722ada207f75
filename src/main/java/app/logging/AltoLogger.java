package app.logging;

import app.log.LogLevel;

import com.elvishew.xlog.XLog;

import vd.t0_2;

public final class AltoLogger implements v4.b {
    public static final AltoLogger INSTANCE = new AltoLogger();

    public final void a(Object source, LogLevel level, String message, Throwable error) {
        // The message is prefixed with the source from v4.b.f.
        String value = v4.b.f(source) + " " + message;
        // Levels map to 3, 4, 5 and 6 for XLog.log. Any other level goes to t0_2.a().
        if(level.equals(v4.a_2.b)) {
            XLog.log(3, value, error);
        }
        else if(level.equals(v4.a_2.d)) {
            XLog.log(4, value, error);
        }
        else if(level.equals(v4.a_2.e)) {
            XLog.log(5, value, error);
        }
        else if(level.equals(v4.a_2.c)) {
            XLog.log(6, value, error);
        }
        else {
            t0_2.a();
        }
    }
}
