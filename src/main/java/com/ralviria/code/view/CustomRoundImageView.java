/*
 * Clips the image drawing to a rectangle with 6dp corners, rebuilding the clip path on every draw
 * from the current view size.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 功能:圆角图片,按圆角矩形裁剪后再画图。
 */
public class CustomRoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.reset();
        // The path covers the whole view, padding included.
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // save/restore limits the clip to this image drawing, so later drawing on the same canvas
        // is not clipped.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
