/*
 * A text span that switches the paint between fill and stroke each time the paint is prepared for
 * its characters. The choice follows the c_2 style fixed at construction.
 */
package app.ui.span;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import q0.c_2;
import q0.f_2;
import q0.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class FillStrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final c_2 style;

    public FillStrokeSpan(c_2 style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        // A null paint is left untouched instead of throwing.
        if (drawState != null) {
            f_2 fill = f_2.INSTANCE;
            c_2 drawStyle = this.style;
            // Only a value equal to f_2.INSTANCE fills. A g_2 strokes using its own width. Any other style
            // throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(drawStyle, fill)) {
                drawState.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof g_2) {
                drawState.setStyle(Paint.Style.STROKE);
                drawState.setStrokeWidth(((g_2) drawStyle).width);
                // The stroke details are fixed whatever the style: miter limit 4, miter joins and
                // round caps. Any path effect already on the paint is cleared.
                drawState.setStrokeMiter(4.0f);
                drawState.setStrokeJoin(Paint.Join.MITER);
                drawState.setStrokeCap(Paint.Cap.ROUND);
                drawState.setPathEffect(null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
