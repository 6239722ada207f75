// Stand-in for Play services measurement's log component: one channel per level and origin.
package analytics;

import android.util.Log;

public final class AnalyticsLog {
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel internalError = new LogChannel(Log.ERROR);
    public final LogChannel serviceError = new LogChannel(Log.ERROR);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel internalWarning = new LogChannel(Log.WARN);
    public final LogChannel serviceWarning = new LogChannel(Log.WARN);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
