/*
 * Subclasses ContentCaptureSession so a test can see which view events reach the session. Each of
 * the four hooks (a view appearing, a view disappearing, a text change and a tree event) appends
 * one line to the public events list, in call order. Every other abstract member is overridden to
 * do nothing or to return a fixed value. The public notify methods therefore end in those hooks
 * without touching a capture service.
 */
package android.view.contentcapture;

import android.content.ComponentName;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import java.util.ArrayList;
import java.util.List;

/**
 * Test stand-in for the platform's content-capture session (Robolectric gives none): records what
 * the public notify methods hand to the session's internal hooks. In the platform's package because
 * those hooks are package-private.
 */
public final class RecordingCaptureSession extends ContentCaptureSession {
    /**
     * Each line starts with the event kind ("appeared", "disappeared", "text" or "tree"), so a
     * test can compare the whole list against expected strings. The list is a plain ArrayList and
     * is not synchronized.
     */
    public final List<String> events = new ArrayList<>();

    @Override void internalNotifyViewAppeared(int sessionId, ViewNode.ViewStructureImpl node) {
        events.add("appeared " + node.getAutofillId());
    }
    @Override void internalNotifyViewDisappeared(int sessionId, AutofillId id) {
        events.add("disappeared " + id);
    }
    @Override void internalNotifyViewTextChanged(int sessionId, AutofillId id, CharSequence text) {
        // The id and the text are joined with single spaces. For example, a text of "hi" gives
        // "text <id> hi".
        events.add("text " + id + " " + text);
    }
    @Override void internalNotifyViewTreeEvent(int sessionId, boolean started) {
        events.add("tree " + started);
    }

    /**
     * The main session and any child from newChild are this same object, so events sent through
     * child sessions land in this one list.
     */
    @Override ContentCaptureSession getMainCaptureSession() { return this; }
    @Override void start(IBinder token, IBinder shareable, ComponentName component, int flags) {}
    @Override boolean isDisabled() { return false; }
    @Override boolean setDisabled(boolean disabled) { return false; }
    @Override ContentCaptureSession newChild(ContentCaptureContext context) { return this; }
    @Override void flush(int reason) {}
    @Override void updateContentCaptureContext(ContentCaptureContext context) {}
    @Override void onDestroy() {}
    @Override void internalNotifyViewInsetsChanged(int sessionId, Insets insets) {}
    @Override void internalNotifySessionFlushEvent(int sessionId) {}
    @Override void internalNotifySessionResumed() {}
    @Override void internalNotifySessionPaused() {}
    @Override void internalNotifyChildSessionStarted(int parentId, int childId, ContentCaptureContext context) {}
    @Override void internalNotifyChildSessionFinished(int parentId, int childId) {}
    @Override void internalNotifyContextUpdated(int sessionId, ContentCaptureContext context) {}
    @Override public void notifyWindowBoundsChanged(int sessionId, Rect bounds) {}
    @Override public void notifyContentCaptureEvents(SparseArray<ArrayList<Object>> events) {}
}
