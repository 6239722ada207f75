/*
 * Adapts a platform ContentCaptureSession, bound to one host view, to the CaptureSession
 * interface. Each method first checks that SDK_INT is at least VERSION_CODES.Q. Below that level
 * the notifications do nothing and both factory methods return null, so callers must accept null.
 * New autofill ids are derived from the host view's own autofill id.
 */
package app.autofill;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import app.libinfo.MultiTypeHolder;

import capture.CaptureSession;

import compat.ContentCaptureCompat;

public final class ContentCaptureSessionWrapper implements CaptureSession {
    /**
     * Held as Object and only turned back into a session, through ContentCaptureCompat.asSession
     * or a direct cast, after the SDK check passes.
     */
    public final Object platformSession;
    public final View view;

    public ContentCaptureSessionWrapper(ContentCaptureSession session, View view) {
        this.platformSession = session;
        this.view = view;
    }

    public final void notifyViewAppeared(ViewStructure viewStructure) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            ContentCaptureCompat.asSession(this.platformSession).notifyViewAppeared(viewStructure);
        }
    }

    public final void notifyViewDisappeared(AutofillId autofillId) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            ContentCaptureCompat.asSession(this.platformSession).notifyViewDisappeared(autofillId);
        }
    }

    public final void notifyViewTextChanged(AutofillId autofillId, String text) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            ((ContentCaptureSession) this.platformSession).notifyViewTextChanged(autofillId, text);
        }
    }

    public final void notifyViewsDisappeared() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            // Reports virtual children of the host view as gone, passing the host's autofill id
            // and a one-element id array.
            ContentCaptureCompat.asSession(this.platformSession).notifyViewsDisappeared(this.view.getAutofillId(), new long[]{Long.MIN_VALUE});
        }
    }

    public final AutofillId newAutofillId(long virtualId) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            return ContentCaptureCompat.asSession(this.platformSession).newAutofillId(this.view.getAutofillId(), virtualId);
        }
        return null;
    }

    public final MultiTypeHolder newVirtualViewStructure(AutofillId autofillId, long virtualId) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.Q) {
            ViewStructure structure = ContentCaptureCompat.asSession(this.platformSession).newVirtualViewStructure(autofillId, virtualId);
            // The structure is wrapped in a MultiTypeHolder tagged 10 for the CaptureSession
            // caller.
            return new MultiTypeHolder(10, structure);
        }
        return null;
    }
}
