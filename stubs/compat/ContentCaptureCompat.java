// Stand-in for AndroidX core's ContentCaptureSession helpers: the platform session behind an Object
// (callers check API 29 first).
package compat;

import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    public static ContentCaptureSession asSession(Object session) {
        return (ContentCaptureSession) session;
    }
}
