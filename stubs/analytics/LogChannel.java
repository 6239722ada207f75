// Stand-in for Play services measurement's log channel: writes to android.util.Log, tag "FA", at
// the channel's priority when that priority is loggable.
package analytics;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void logValue(String message, Object value) {
        write(message + ": " + value);
    }

    public void logPair(String message, Object first, Object second) {
        write(message + ": " + first + ", " + second);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        write(message + ": " + first + ", " + second + ", " + third);
    }

    private void write(String text) {
        if (Log.isLoggable("FA", priority)) {
            Log.println(priority, "FA", text);
        }
    }
}
