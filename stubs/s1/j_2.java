// Stand-in for AndroidX Compose ui-text's setAlpha helper for a TextPaint.
package s1;

import android.text.TextPaint;

public final class j_2 {
    private j_2() {
    }

    /** Sets the paint's alpha from a 0..1 fraction; NaN leaves the paint as it is. */
    public static void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }
}
