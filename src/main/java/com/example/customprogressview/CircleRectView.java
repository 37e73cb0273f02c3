/*
 * Draws a ring of small filled bars around the view's center, each a short radial rectangle
 * starting 40 px inside half the shorter side, with the canvas rotated 10 degrees between bars;
 * setDotColor sets their color and redraws.
 */
package com.example.customprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleRectView extends View {

    //定义一个画笔
    private Paint mPaint = new Paint();

    public CircleRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRectView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setShader(null);
        mPaint.setAntiAlias(true);    //设置抗锯齿
        mPaint.setDither(true);    //设置防抖动

        float r = (getWidth() < getHeight() ? getWidth() : getHeight()) / 2.0f;
        float barRadius = r - 40;
        float centerX = getWidth()/2.0f;
        float centerY = getHeight()/2.0f;
        mPaint.setStyle(Paint.Style.FILL);

        //画50个矩形，每画一个旋转10度
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        // Fifty 10-degree steps turn 500 degrees, so after 36 bars the positions repeat and the
        // last 14 are drawn over earlier ones.
        for (int i = 0; i < 50; i++) {
            // Each bar is 6 px wide and strokeWidth (6 dp) long.
            canvas.drawRect(centerX-3, centerY-barRadius, centerX+3, (centerY-barRadius)+strokeWidth, mPaint);
            canvas.rotate(10, centerX, centerY);
        }
    }

    public void setDotColor(int color){
        mPaint.setColor(color);
        invalidate();
    }
}
