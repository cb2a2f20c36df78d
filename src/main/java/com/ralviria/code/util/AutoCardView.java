/*
 * A CardView whose children are sized through the AutoLayout library. Layout params inflated from
 * XML carry the library's size info, and before each measure pass the helper adjusts the children
 * from that info. The nested LayoutParams joins the two: it reads the info from the child's
 * attributes and hands it back to the helper through getAutoLayoutInfo.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView {

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCardView( Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adjustment is skipped in the layout editor preview. It has to happen before
        // super.onMeasure so that children are measured with the adjusted params.
        if (!isInEditMode())
            mHelper.adjustChildren();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {

        private AutoLayoutInfo mAutoLayoutInfo;

        /**
         * Only this constructor reads auto-layout info from attributes. The size-based
         * constructors and the ViewGroup and MarginLayoutParams copies leave it null.
         */
        public LayoutParams( Context c,  AttributeSet attrs) {
            super(c, attrs);
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity) {
            super(width, height, gravity);
        }

        public LayoutParams( ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams( MarginLayoutParams source) {
            super(source);
        }

        /**
         * Margins come through the MarginLayoutParams path, so gravity, which is a FrameLayout
         * field, is copied separately.
         */
        public LayoutParams( FrameLayout.LayoutParams source) {
            super((MarginLayoutParams) source);
            this.gravity = source.gravity;
        }

        public LayoutParams(LayoutParams source) {
            this((FrameLayout.LayoutParams) source);
            this.mAutoLayoutInfo = source.mAutoLayoutInfo;
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return mAutoLayoutInfo;
        }
    }
}
