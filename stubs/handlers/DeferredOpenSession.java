// Stand-in for Crashlytics' deferred native open-session callback. There is no native component
// in this build, so the sink never calls it; it only records what it would open.
package handlers;

import android.util.Log;

import deferred.SessionSink;

import inject.Provider;

import model.OpenSessionParams;

public final class DeferredOpenSession implements SessionSink.Handler {
    public final String sessionId;
    public final long timestampMillis;
    public final OpenSessionParams params;

    public DeferredOpenSession(String sessionId, long timestampMillis, OpenSessionParams params) {
        this.sessionId = sessionId;
        this.timestampMillis = timestampMillis;
        this.params = params;
    }

    @Override
    public void handle(Provider provider) {
        Log.v("FirebaseCrashlytics", "Native session " + sessionId + " has no native component to open it");
    }
}
