/*
 * Keeps the calculator display's text sized to fit its width: measuring and every text change both
 * recompute the size through getVariableTextSize, which steps down from the size the view had when
 * it was built. mWidthConstraint is only known after the first onMeasure, so until then the size
 * stays as it is. Every size change goes through the overridden setTextSize, which is where the
 * listener gets told.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 功能:计算器显示框。字号随内容长短变化:放得下时用布局给的字号,放不下逐级缩小,最小为一半。
 * 字号变化时回调 OnTextSizeChangeListener(传变化前的字号)。
 */
public class CalculatorEditText extends AppCompatEditText {

    /**
     * Scratch paint for measuring, so trial sizes never touch the view's own paint.
     */
    private final Paint mTempPaint = new TextPaint();
    private final float mMaximumTextSize;
    private final float mMinimumTextSize;
    private final float mStepTextSize;
    private int mWidthConstraint;
    private OnTextSizeChangeListener mOnTextSizeChangeListener;

    public CalculatorEditText(Context context) {
        this(context, null);
    }

    public CalculatorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaximumTextSize = getTextSize();
        mMinimumTextSize = mMaximumTextSize / 2;
        // 2sp in pixels, e.g. 4px when the font scale factor is 2.
        mStepTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2,
                getResources().getDisplayMetrics());
    }

    public void setOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        mOnTextSizeChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidthConstraint = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // The size is fixed before super.onMeasure so the measured height matches the new size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getVariableTextSize(getText().toString()));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getVariableTextSize(text.toString()));
    }

    @Override
    public void setTextSize(int unit, float size) {
        final float oldTextSize = getTextSize();
        super.setTextSize(unit, size);
        // The listener fires only on a real change and receives the size from before it.
        if (mOnTextSizeChangeListener != null && getTextSize() != oldTextSize) {
            mOnTextSizeChangeListener.onTextSizeChanged(this, oldTextSize);
        }
    }

    /**
     * 能在当前宽度内放下 text 的最大字号;宽度未知时(还没测量)返回当前字号。
     */
    public float getVariableTextSize(String text) {
        // 父类构造时也会进到这里,那时字段还没赋值
        if (mWidthConstraint <= 0 || mMaximumTextSize <= mMinimumTextSize) {
            return getTextSize();
        }
        mTempPaint.set(getPaint());
        float size = mMaximumTextSize;
        while (size > mMinimumTextSize) {
            mTempPaint.setTextSize(size);
            if (mTempPaint.measureText(text) <= mWidthConstraint) {
                break;
            }
            // E.g. max 48px, min 24px, step 4px: 48 is too wide, 44 fits, so 44 is returned; if
            // nothing fits, 24 is returned without being measured.
            size = Math.max(size - mStepTextSize, mMinimumTextSize);
        }
        return size;
    }

    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(TextView textView, float oldSize);
    }
}
