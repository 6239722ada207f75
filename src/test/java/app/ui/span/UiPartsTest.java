/*
 * These tests exercise several UI helpers under Robolectric. Text spans set paint style, stroke
 * and shader. A font-scale converter interpolates between its points. A content-capture wrapper
 * reports virtual views to a recording session, and platform helper calls are checked. A layout
 * holder applies bounds, and a node holder accepts or refuses tree nodes. Koin's global context is
 * stopped after each test, so the next test's application can start it again.
 */
package app.ui.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.autofill.AutofillId;
import android.view.contentcapture.RecordingCaptureSession;

import app.autofill.AndroidApiHelper;
import app.autofill.ContentCaptureSessionWrapper;
import font.scale.FontScaleConverter;
import geometry.OffsetValue;
import graphics.PathHolder;
import layout.Layoutable;
import layout.TreeNode;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiPartsTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void spansSetStyleStrokeAndShader() {
        TextPaint paint = new TextPaint();
        // The span given a width of 3 sets stroke style with width 3, round caps and miter joins;
        // the other argument switches the paint back to fill.
        new FillStrokeSpan(new q0.g_2(3f)).updateDrawState(paint);
        assertEquals(Paint.Style.STROKE, paint.getStyle());
        assertEquals(3f, paint.getStrokeWidth(), 0f);
        assertEquals(Paint.Cap.ROUND, paint.getStrokeCap());
        assertEquals(Paint.Join.MITER, paint.getStrokeJoin());
        new FillStrokeSpan(q0.f_2.INSTANCE).updateDrawState(paint);
        assertEquals(Paint.Style.FILL, paint.getStyle());

        Shader shader = new LinearGradient(0f, 0f, 100f, 0f, Color.RED, Color.BLUE, Shader.TileMode.CLAMP);
        long[] askedSize = new long[1];
        // The shader factory records the packed size it is asked for, so the test can check that
        // the span passes its own size.
        GradientSpan span = new GradientSpan(new o0.l_2() {
            @Override
            public Shader createShader(long size) {
                askedSize[0] = size;
                return shader;
            }
        }, 0.5f);
        // No shader until the span knows its size; alpha 0.5 is 128 of 255.
        span.updateDrawState(paint);
        // Paint alpha is already applied from 0.5 even though no shader is set yet.
        assertNull(paint.getShader());
        assertEquals(128, paint.getAlpha());
        long size = OffsetValue.pack(100f, 20f);
        // Once sizeState holds a packed 100 by 20 size, the next update asks for a shader at that
        // exact size and puts it on the paint.
        span.sizeState.setValue(new n0.e_2(size));
        span.updateDrawState(paint);
        assertSame(shader, paint.getShader());
        assertEquals(size, askedSize[0]);
    }

    @Test
    public void fontScaleInterpolatesBetweenPoints() {
        // Points map sp 1 to 10 and sp 2 to 40. Trace: 4 is past the last point and scales by its
        // ratio 20, giving 80. 0.5 interpolates from 0 toward 10, giving 5. -1.5 mirrors 1.5,
        // which is 10 plus half of 30, to give -25. 25 converts back to 1.5.
        FontScaleConverter converter = new FontScaleConverter(new float[]{1f, 2f}, new float[]{10f, 40f});
        assertEquals(80f, converter.convertSpToDp(4f), 0f);
        assertEquals(-25f, converter.convertSpToDp(-1.5f), 0f);
        assertEquals(5f, converter.convertSpToDp(0.5f), 0f);
        assertEquals(1.5f, converter.convertDpToSp(25f), 0f);
        // Key and value arrays of different lengths are rejected.
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[]{1f}, new float[]{1f, 2f}));
    }

    @Test
    public void contentCaptureReportsVirtualViews() {
        View view = new View(RuntimeEnvironment.getApplication());
        RecordingCaptureSession session = new RecordingCaptureSession();
        ContentCaptureSessionWrapper wrapper = new ContentCaptureSessionWrapper(session, view);
        // An id made for virtual id 5 equals the id of the structure made for the same virtual id.
        AutofillId child = wrapper.newAutofillId(5L);
        // newVirtualViewStructure returns a wrapper, so its value is cast to ViewStructure.
        ViewStructure structure = (ViewStructure) wrapper.newVirtualViewStructure(view.getAutofillId(), 5L).value;
        assertEquals(child, structure.getAutofillId());
        wrapper.notifyViewAppeared(structure);
        wrapper.notifyViewTextChanged(child, "hi");
        wrapper.notifyViewDisappeared(child);
        wrapper.notifyViewsDisappeared();
        // The batch of disappearances is one fake virtual id inside a view-tree event pair.
        assertEquals(Arrays.asList("appeared " + child, "text " + child + " hi", "disappeared " + child,
                "tree true", "disappeared " + wrapper.newAutofillId(Long.MIN_VALUE), "tree false"), session.events);
    }

    @Test
    public void platformHelpersRunAtApi35() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        AndroidApiHelper.applyStateDescription(info, "on");
        assertEquals("on", AndroidApiHelper.getStateDescriptionText(info).toString());
        View view = new View(RuntimeEnvironment.getApplication());
        AndroidApiHelper.makeImportantForContentCapture(view);
        // makeImportantForContentCapture sets the view's flag to YES.
        assertEquals(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES, view.getImportantForContentCapture());
        Uri uri = Uri.parse("content://icons/1");
        // A content URI produces an icon of the adaptive-bitmap URI type.
        assertEquals(Icon.TYPE_URI_ADAPTIVE_BITMAP, AndroidApiHelper.createAdaptiveBitmapIcon(uri).getType());
        Insets waterfall = Insets.of(1, 2, 3, 4);
        // The waterfall insets passed to the cutout come back unchanged from getWaterfallInsets.
        DisplayCutout cutout = new DisplayCutout(Insets.NONE, null, null, null, null, waterfall);
        assertEquals(waterfall, AndroidApiHelper.getWaterfallInsets(cutout));

        Path path = new Path();
        path.addRect(0f, 0f, 10f, 10f, Path.Direction.CW);
        Outline outline = new Outline();
        AndroidApiHelper.setOutlinePath(outline, new PathHolder(path));
        assertFalse(outline.isEmpty());
        // A null path holder makes setOutlinePath throw UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> AndroidApiHelper.setOutlinePath(new Outline(), null));
    }

    @Test
    public void layoutInsetsAndAttachedNodes() {
        // Size is held in an array so the anonymous Layoutable can write it back; moved sums each
        // translation it receives.
        long[] size = {OffsetValue.pack(100f, 50f)};
        float[] moved = new float[2];
        app.tasks.MultiTypeHolder draw = new app.tasks.MultiTypeHolder();
        draw.state = new Layoutable() {
            public graphics.Transform getTransform() {
                return (dx, dy) -> { moved[0] += dx; moved[1] += dy; };
            }
            public long getSize() { return size[0]; }
            public void setSize(long packed) { size[0] = packed; }
        };
        // From 100 by 50, width becomes 100 - 10 - 20 = 70 and height 50 - 5 - 5 = 40, and the
        // transform moves by the left and top values (10, 5).
        draw.setBounds(10f, 5f, 20f, 5f);
        assertEquals(OffsetValue.pack(70f, 40f), size[0]);
        assertEquals(10f, moved[0], 0f);
        assertEquals(5f, moved[1], 0f);
        // A negative size only warns; it is still applied.
        draw.setBounds(0f, 0f, 80f, 0f);
        // Width is 70 - 0 - 80 = -10, while height stays 40.
        assertEquals(OffsetValue.pack(-10f, 40f), size[0]);

        app.libinfo.MultiTypeHolder nodes = new app.libinfo.MultiTypeHolder(5);
        TreeNode deep = node(3);
        nodes.addNode(deep);
        // An attached node at depth 3 is accepted, but a fresh TreeNode, with attached and depth
        // left at their defaults, throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> nodes.addNode(new TreeNode()));
        assertTrue(nodes.removeNode(deep));
        // removeNode returns true only for the first removal.
        assertFalse(nodes.removeNode(deep));
    }

    /**
     * Builds a node by setting its attached and depth fields directly.
     */
    private static TreeNode node(int depth) {
        TreeNode node = new TreeNode();
        node.attached = true;
        node.depth = depth;
        return node;
    }
}
