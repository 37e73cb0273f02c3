/*
 * These tests draw each view off screen through draw and then read what it painted from
 * Robolectric's ShadowCanvas, whose history lists each circle, arc, rect and text call in order.
 * Each assertion takes the first call of a kind, index 0, and checks its geometry, paint colour or
 * stroke width as the view issued them. A fresh canvas is made on each draw, so index 0 after a
 * redraw refers to the new pass. LEGACY graphics mode is what keeps this draw history for the
 * assertions to read.
 */
package com.example.customprogressview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ProgressViewsTest {

    private static ShadowCanvas draw(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // Layout uses the measured size, not the requested one, so a view that measures itself
        // smaller, such as square, is laid out at its own size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The bitmap keeps the full requested size whatever the view measured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void circleNumberViewDrawsItsXmlAttributesAndProgress() {
        // The attribute set imitates XML attributes, so this checks that the view reads its styled
        // attributes in its constructor.
        CircleNumberView view = new CircleNumberView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet()
                        .addAttribute(R.attr.firstColor, "#FF0000")
                        .addAttribute(R.attr.secondColor, "#00FF00")
                        .addAttribute(R.attr.circleWidth, "20px")
                        .addAttribute(R.attr.textColor, "#0000FF")
                        .build());
        // 25 percent of a full turn: 25 / 100 * 360 = 90 degrees of sweep.
        view.setProgress(25);
        // 300 x 400 is measured square: 300, so the ring's radius is 150 - 20 / 2 - 40 + 1 = 101.
        ShadowCanvas canvas = draw(view, 300, 400);
        ShadowCanvas.CirclePaintHistoryEvent ring = canvas.getDrawnCircle(0);
        assertEquals(141f, ring.radius, 0f);
        assertEquals(Color.RED, ring.paint.getColor());
        ShadowCanvas.ArcPaintHistoryEvent arc = canvas.getDrawnArc(0);
        // Android measures angles clockwise from three o'clock, so -90 starts the arc at the top.
        assertEquals(-90f, arc.startAngle, 0f);
        assertEquals(90f, arc.sweepAngle, 0f);
        assertEquals(20f, arc.paint.getStrokeWidth(), 0f);
        assertEquals(49f, arc.oval.top, 0f);
        // The label shows the progress as a percentage with one decimal.
        assertEquals("25.0%", canvas.getDrawnTextEvent(0).text);
        assertEquals(Color.BLUE, canvas.getDrawnTextEvent(0).paint.getColor());
    }

    @Test
    public void circleNumberViewSettersShowAtTheNextDrawAndProgressIsClamped() {
        CircleNumberView view = new CircleNumberView(RuntimeEnvironment.getApplication());
        view.setCircleWidth(6);
        view.setFirstColor(Color.GRAY);
        view.setTextColor(Color.BLUE);
        // 150 is above the 0 to 100 range; it is drawn as 100, a full 360-degree sweep.
        view.setProgress(150);
        ShadowCanvas canvas = draw(view, 200, 200);
        assertEquals(Color.GRAY, canvas.getDrawnCircle(0).paint.getColor());
        assertEquals(6f, canvas.getDrawnArc(0).paint.getStrokeWidth(), 0f);
        assertEquals(360f, canvas.getDrawnArc(0).sweepAngle, 0f);
        assertEquals("100.0%", canvas.getDrawnTextEvent(0).text);
        assertEquals(Color.BLUE, canvas.getDrawnTextEvent(0).paint.getColor());

        // Below the range, -20 is drawn as 0: no sweep and "0.0%".
        view.setProgress(-20);
        canvas = draw(view, 200, 200);
        assertEquals(0f, canvas.getDrawnArc(0).sweepAngle, 0f);
        assertEquals("0.0%", canvas.getDrawnTextEvent(0).text);
    }

    @Test
    public void circleNumberViewAnimatesUpToTheProgress() {
        CircleNumberView view = new CircleNumberView(RuntimeEnvironment.getApplication());
        view.setProgress(60, true);
        // The animation runs on the main looper's clock; advancing it one second lets it reach its
        // end value before the draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowCanvas canvas = draw(view, 200, 200);
        // 60 / 100 * 360 = 216 degrees.
        assertEquals(216f, canvas.getDrawnArc(0).sweepAngle, 0f);
        assertEquals("60.0%", canvas.getDrawnTextEvent(0).text);
    }

    @Test
    public void circleRectViewDrawsARingOfBarsInItsDotColor() {
        CircleRectView view = new CircleRectView(RuntimeEnvironment.getApplication());
        view.setDotColor(Color.RED);
        ShadowCanvas canvas = draw(view, 200, 300);
        // Each bar is drawn as one rect, so 50 rect calls means 50 bars.
        assertEquals(50, canvas.getRectPaintHistoryCount());
        ShadowCanvas.RectPaintHistoryEvent bar = canvas.getDrawnRect(0);
        // The shorter side, 200, gives radius 100; the bar hangs 6 px inward from 40 px inside it.
        assertEquals(97f, bar.left, 0f);
        assertEquals(90f, bar.top, 0f);
        assertEquals(96f, bar.bottom, 0f);
        assertEquals(Color.RED, bar.paint.getColor());
    }
}
