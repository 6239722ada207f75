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

/**
 * Static wrappers for platform methods that first appeared in API 30. Callers must check the SDK
 * level before calling any of them.
 */
public abstract class AndroidApiHelper {
    public static Icon createAdaptiveBitmapIcon(Uri uri) {
        Icon createWithAdaptiveBitmapContentUri;
        createWithAdaptiveBitmapContentUri = Icon.createWithAdaptiveBitmapContentUri(uri);
        return createWithAdaptiveBitmapContentUri;
    }

    public static void makeImportantForContentCapture(View view) {
        // 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
        view.setImportantForContentCapture(1);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        boolean quickReject;
        // This quickReject overload takes no edge type.
        quickReject = canvas.quickReject(path);
        return quickReject;
    }

    public static boolean quickRejectRect(Canvas canvas, float left, float top, float right, float bottom) {
        boolean quickReject;
        quickReject = canvas.quickReject(left, top, right, bottom);
        return quickReject;
    }

    public static boolean quickRejectRectF(Canvas canvas, RectF rectF) {
        boolean quickReject;
        quickReject = canvas.quickReject(rectF);
        return quickReject;
    }

    public static void setOutlinePath(Outline outline, PathHolder pathHolder) {
        // The instanceof test also fails for null, so a null holder throws
        // UnsupportedOperationException rather than a NullPointerException.
        if (!(pathHolder instanceof PathHolder)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        outline.setPath(pathHolder.path);
    }

    public static void applyStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    public static CharSequence getStateDescriptionText(AccessibilityNodeInfo accessibilityNodeInfo) {
        CharSequence stateDescription;
        stateDescription = accessibilityNodeInfo.getStateDescription();
        return stateDescription;
    }

    public static Insets getWaterfallInsets(DisplayCutout displayCutout) {
        Insets waterfallInsets;
        waterfallInsets = displayCutout.getWaterfallInsets();
        return waterfallInsets;
    }
}
