/*
 * Draws a 270° arc and, while the view is shown, advances its start angle and schedules the next
 * frame from onDraw itself, so the spin runs with no animator.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 功能:转圈的加载进度条,可见时一直旋转一段圆弧。
 */
public class CircleProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mStartAngle;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // 3dp stroke, e.g. 6px at density 2.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setColor(0xFF0090FF);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        // 24dp is the preferred size; resolveSize gives way to an exact or smaller parent limit.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the round caps inside the view bounds.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mOval, mStartAngle, 270, false, mPaint);
        // Once hidden, no next frame is requested, so the loop stops until something redraws the
        // view.
        if (isShown()) {
            // 每帧转 10 度
            mStartAngle = (mStartAngle + 10) % 360;
            postInvalidateOnAnimation();
        }
    }
}
