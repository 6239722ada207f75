package crash.reporting;

import android.util.Log;

/**
 * Logs internal Crashlytics messages.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    public static final String LOG_TAG = "FirebaseCrashlytics";

    /**
     * Returns {@code true} for levels from INFO up; for lower levels, whether the internal
     * Crashlytics log tag is loggable at the provided level.
     */
    public boolean isLoggable(int logLevel) {
        // Levels are 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN. So warn always logs, while debug and
        // verbose depend on the tag's level.
        return Log.INFO <= logLevel || Log.isLoggable(LOG_TAG, logLevel);
    }

    /**
     * Logs a debug message with the internal Crashlytics log tag.
     */
    public void debug(String message) {
        // Debug output is skipped unless the tag is enabled at DEBUG.
        if (isLoggable(Log.DEBUG)) {
            Log.d(LOG_TAG, message, null);
        }
    }

    /**
     * Logs a verbose message with the internal Crashlytics log tag.
     */
    public void verbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(LOG_TAG, message, null);
        }
    }

    /**
     * Logs a warning message with the internal Crashlytics log tag and an optional stack trace.
     */
    public void warn(String message, Exception cause) {
        if (isLoggable(Log.WARN)) {
            Log.w(LOG_TAG, message, cause);
        }
    }
}
