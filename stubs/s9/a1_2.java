// Stand-in for Firebase Sessions' session-update collector: keeps the latest update and the id it
// was last told about. Nothing is sent.
package s9;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class a1_2 {
    /**
     * The latest update.
     */
    public h0_2 latestUpdate;

    /**
     * True until the first update starts the collector.
     */
    public boolean firstUpdatePending = true;

    public boolean started;

    public Object sessionId;

    public void start() {
        started = true;
    }

    public static Object onSessionChanged(a1_2 collector, Object sessionId, x0_2 reason, Continuation continuation) {
        collector.sessionId = sessionId;
        Log.d("FirebaseSessions", "Session " + sessionId + " (" + reason + ")");
        return Unit.INSTANCE;
    }
}
