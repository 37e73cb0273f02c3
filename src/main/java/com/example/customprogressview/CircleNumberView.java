/*
 * Draws a square progress ring made of a thin outer circle, a gradient arc sweeping clockwise from
 * the top in proportion to currentValue/maxValue, and the percentage as centered text. Colors and
 * ring width are read from XML attributes in the constructor and can be changed through setters,
 * which call invalidate so onDraw repaints. Progress enters through setProgress, either set at
 * once or stepped up from zero by a ValueAnimator whose updates write currentValue and redraw.
 */
package com.example.customprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class CircleNumberView extends View {

    /**
     * 圆环的颜色
     */
    private int firstColor;

    /**
     * 圆环进度的颜色
     */
    private int secondColor;

    /**
     * 圆环的宽度
     */
    private int circleWidth;

    /**
     * 进度百分比值变化颜色
     */
    private int textColor;

    /**
     * 当前进度值
     */
    private int currentValue;

    /**
     * 总进度值
     */
    private int maxValue = 100;
    /**
     * Sweep angle in degrees, recomputed on every draw from currentValue; 360 means a full ring.
     */
    private float alphaAngle;

    /**
     * 画笔
     */
    private Paint circlePaint;
    private Paint firstPaint;
    private Paint textPaint;
    /**
     * Gradient colors for the progress arc, spread evenly because no positions are passed to
     * LinearGradient.
     */
    private int[] colorArray = {Color.parseColor("#27B197"), Color.parseColor("#00A6D5")};

    public CircleNumberView(Context context) {
        this(context, null);
    }

    public CircleNumberView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.circleProgressBar, defStyleAttr, 0);
        int n = a.getIndexCount();
        // Only attributes actually set in XML or a style are visited, so a missing one leaves its
        // field at zero rather than taking the default given to getColor or getDimensionPixelSize.
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.circleProgressBar_firstColor) {
                firstColor = a.getColor(attr, Color.LTGRAY);
            } else if (attr == R.styleable.circleProgressBar_secondColor) {
                secondColor = a.getColor(attr, getResources().getColor(R.color.defaultcolor));
            } else if (attr == R.styleable.circleProgressBar_circleWidth) {
                circleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
            } else if (attr == R.styleable.circleProgressBar_textColor) {
                textColor = a.getColor(attr, Color.BLACK);
            }
        }
        Log.i("CircleNumberView", "circleWidth:" + circleWidth + ",secondColor:" + secondColor + ",n:" + n);

        a.recycle();

        firstPaint = new Paint();
        firstPaint.setAntiAlias(true);//抗锯齿
        firstPaint.setDither(true);//防抖动
        firstPaint.setStrokeWidth(2);
        firstPaint.setColor(firstColor);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);//抗锯齿
        circlePaint.setDither(true);//防抖动
        circlePaint.setStrokeWidth(circleWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setDither(true);//防抖动

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Uses the smaller offered size for both sides whatever the measure mode, keeping the view
        // square so getWidth()/2 is also the vertical center in onDraw.
        setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int center = getWidth() / 2;
        // Example: width 400 px, circleWidth 18, density 2 gives strokeWidth 2, center 200 and
        // radius 200 - 9 - 40 + 2 = 153; the outer thin circle then has radius 193.
        int radius = center - circleWidth / 2 - 40 + strokeWidth;

        drawCircle(canvas, center, radius);

        drawText(canvas, center, radius);
    }

    private void drawCircle(Canvas canvas, int center, int radius) {
        firstPaint.setShader(null);
        firstPaint.setColor(firstColor);
        firstPaint.setStyle(Paint.Style.STROKE);// 空心
        canvas.drawCircle(center, center, radius + 40, firstPaint);

        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius);

        circlePaint.setShader(null);
        // The gradient runs diagonally from (circleWidth, circleWidth) to the opposite corner
        // inset by circleWidth, and mirrors beyond those ends.
        circlePaint.setShader(new LinearGradient(circleWidth, circleWidth, getMeasuredWidth() - circleWidth, getMeasuredHeight() - circleWidth, colorArray, null, Shader.TileMode.MIRROR));
        circlePaint.setStyle(Paint.Style.STROKE);// 空心
        circlePaint.setShadowLayer(10, 10, 10, Color.RED);//设置阴影
        // With a shader set, the stroke's hues come from the gradient, and this color supplies
        // only its alpha.
        circlePaint.setColor(secondColor);//进度条颜色
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        // Example: 25 of 100 gives 90 degrees, so the arc starts at twelve o'clock (-90) and ends
        // at three o'clock.
        alphaAngle = currentValue * 360.0f / maxValue;

        //绘制进度，起始角度-90度
        canvas.drawArc(oval, -90, alphaAngle, false, circlePaint);
    }

    private void drawText(Canvas canvas, int center, int radius) {
        // 25 of 100 formats as "25.0%", using the default locale's decimal separator.
        String currentText = String.format("%.1f", 100 * (float) currentValue / maxValue)+ "%";
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(40);
        textPaint.setStrokeWidth(0);
        Rect bounds = new Rect();
        textPaint.getTextBounds(currentText, 0, currentText.length(), bounds);//文本的显示区域
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();//文本相关测量
        // Shifts the baseline down by half the font's full height minus its descent, which
        // vertically centers the text on center.
        int baseline = center + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        //进度数字
        canvas.drawText(currentText, center, baseline, textPaint);

    }

    public void setCircleWidth(int value) {
        // value is in dp and is converted to pixels, so 6 dp at density 2 becomes 12 px.
        circleWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        circlePaint.setStrokeWidth(circleWidth);
        invalidate();
    }

    public void setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        circlePaint.setColor(this.firstColor);
        invalidate();
    }

    public void setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        circlePaint.setColor(this.secondColor);
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
        invalidate();
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置进度，限制在0到100之间
     */
    public void setProgress(int progress) {
        // With maxValue 100, pro equals progress; integer math truncates, and clamping maps 150 to
        // 100 and -5 to 0.
        int pro = (progress * maxValue) / 100;
        if (pro < 0) {
            pro = 0;
        }
        if (pro > 100) {
            pro = 100;
        }
        currentValue = pro;
        //刷新界面，最终会调用onDraw(Canvas canvas)方法。
        invalidate();

    }

    /**
     * 设置进度，flag为true时通过属性动画实现进度增加的效果
     */
    public void setProgress(int progress, boolean flag) {
        int pro = (progress * maxValue) / 100;
        if (pro < 0) {
            pro = 0;
        }
        if (pro > 100) {
            pro = 100;
        }
        // When flag is true the ring animates from 0, not from the current value, to pro over 100
        // ms; the overshoot interpolator can push intermediate values briefly past pro before they
        // settle.
        if (flag) {
            //用于动态改变属性值的类
            ValueAnimator va = ValueAnimator.ofInt(0, pro);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    //通过getAnimatedValue()拿到对应当前百分比的值
                    currentValue = (Integer) animator.getAnimatedValue();
                    //每次都要调用invalidate()方法刷新界面，而invalidate()方法最终会调用到onDraw()方法
                    invalidate();
                }
            });
            //使用的插值器
            va.setInterpolator(new OvershootInterpolator());
            //指定时长
            va.setDuration(100);
            //开始执行动画
            va.start();
        } else {
            // Recomputes and clamps from the raw progress rather than reusing pro.
            setProgress(progress);
        }

    }
}
