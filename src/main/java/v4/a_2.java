package v4;

import app.log.LogLevel;

/** The four levels a {@link b} logger accepts. */
public final class a_2 {
    public static final LogLevel b = LogLevel.DEBUG;
    public static final LogLevel c = LogLevel.ERROR;
    public static final LogLevel d = LogLevel.INFO;
    public static final LogLevel e = LogLevel.WARN;

    private a_2() {
    }
}
