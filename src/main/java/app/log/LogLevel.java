package app.log;

/** Severity of an app log line, from DEBUG to ERROR. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
