package app.log;

/** Formats the label that prefixes a group of log lines, e.g. "[Root Action]". */
public final class LogFormat {
    private LogFormat() {
    }

    public static String format(String label) {
        return "[" + label + "]";
    }
}
