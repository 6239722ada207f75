package app.ui.span;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.lifecycle.l0_2;

import n0.e_2;

import o0.l_2;

import s1.j_2;

import u.g_2;
import u.w0_2;
import u.x_2;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final l_2 brush;
    public final float alpha;
    public final w0_2 sizeState = g_2.mutableStateOf(new e_2(9205357640488583168L));
    public final x_2 shaderState;

    public GradientSpan(l_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        l0_2 shaderFactory = new l0_2(15, this);
        // shaderState is built from shaderFactory, which receives this span.
        this.shaderState = new x_2(shaderFactory);
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        // Alpha is applied through j_2.setAlpha before the shader is installed. The shader is whatever
        // shaderState yields when it is read here.
        j_2.setAlpha(drawState, this.alpha);
        drawState.setShader((Shader) this.shaderState.getValue());
    }
}
