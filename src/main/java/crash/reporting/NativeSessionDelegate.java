/*
 * Forwards logging, debug and collection queries to a native component held in an AtomicReference,
 * which starts empty. Until it holds a component, getLogger returns a fallback logger, and both
 * flag queries return false. Opening a session is not done directly but queued on the session sink
 * through whenAvailable.
 */
package crash.reporting;

import android.util.Log;

import common.ObserverAdapter;

import deferred.SessionSink;

import handlers.DeferredOpenSession;

import model.OpenSessionParams;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionDelegate {
    public static final CrashlyticsLogger noOpLogger = new CrashlyticsLogger();

    public final AtomicReference<NativeComponent> delegate = new AtomicReference<>(null);

    public final SessionSink sessionSink;

    public NativeSessionDelegate(SessionSink sessionSink) {
        this.sessionSink = sessionSink;
        // Registers an observer bound to this delegate with the sink; what it does when the sink
        // becomes available is decided by ObserverAdapter.
        sessionSink.whenAvailable(new ObserverAdapter(10, this));
    }

    /**
     * Reads the reference once, so a component set concurrently is seen either entirely or not at
     * all by this call.
     */
    public final CrashlyticsLogger getLogger() {
        NativeComponent crashlyticsNativeComponent = delegate.get();
        return crashlyticsNativeComponent == null ? noOpLogger : crashlyticsNativeComponent.getLogger();
    }

    public final boolean isDebuggable() {
        NativeComponent crashlyticsNativeComponent = delegate.get();
        return crashlyticsNativeComponent != null && crashlyticsNativeComponent.isDebuggable();
    }

    public final boolean isCollectionEnabled() {
        NativeComponent crashlyticsNativeComponent = delegate.get();
        return crashlyticsNativeComponent != null && crashlyticsNativeComponent.isCollectionEnabled();
    }

    public final void deferOpenSession(String sessionId, long timestampMs, OpenSessionParams params) {
        String message = "Deferring native open session: " + sessionId;
        // The verbose message is only built into the log when that tag allows verbose output.
        if (Log.isLoggable(CrashlyticsLogger.LOG_TAG, Log.VERBOSE)) {
            Log.v(CrashlyticsLogger.LOG_TAG, message, null);
        }
        sessionSink.whenAvailable(new DeferredOpenSession(sessionId, timestampMs, params));
    }
}
