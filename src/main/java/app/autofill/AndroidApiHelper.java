/*
 * Static pass-through helpers, each making one Android framework call on the object given and
 * returning its result unchanged. They cover adaptive icons from a content URI, content-capture
 * importance, canvas quick-reject tests, outline paths, accessibility state descriptions and
 * display-cutout waterfall insets. The class keeps no state, so the methods can be called in any
 * order.
 */
package app.autofill;

import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.DisplayCutout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import graphics.PathHolder;

public abstract class AndroidApiHelper {
    public static Icon createAdaptiveBitmapIcon(Uri uri) {
        Icon icon;
        icon = Icon.createWithAdaptiveBitmapContentUri(uri);
        return icon;
    }

    public static void makeImportantForContentCapture(View view) {
        // Marks the view with IMPORTANT_FOR_CONTENT_CAPTURE_YES so that content capture includes
        // it.
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        boolean rejected;
        // True when the path lies wholly outside the canvas clip, so a caller can skip drawing it.
        rejected = canvas.quickReject(path);
        return rejected;
    }

    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        boolean rejected;
        rejected = canvas.quickReject(left, top, right, bottom);
        return rejected;
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rect) {
        boolean rejected;
        rejected = canvas.quickReject(rect);
        return rejected;
    }

    public static void setOutlinePath(Outline outline, PathHolder pathHolder) {
        // instanceof is false for null, so a null holder throws UnsupportedOperationException
        // before path is read.
        if (!(pathHolder instanceof PathHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        outline.setPath(pathHolder.path);
    }

    public static void applyStateDescription(AccessibilityNodeInfo info, CharSequence description) {
        info.setStateDescription(description);
    }

    public static CharSequence getStateDescriptionText(AccessibilityNodeInfo info) {
        CharSequence stateDescription;
        stateDescription = info.getStateDescription();
        return stateDescription;
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        Insets waterfallInsets;
        waterfallInsets = displayCutout.getWaterfallInsets();
        return waterfallInsets;
    }
}
