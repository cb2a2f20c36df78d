/*
 * Builds a horizontal settings row from two TextViews created in code. The title comes from the
 * layout's android:text attribute and stretches over the free width. The subtitle keeps to the
 * right end and is filled in later through setSubTitle.
 */
package com.ralviria.code.mvp.new_utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 设置项的一行：左边标题（取布局里的 android:text），右边副标题（setSubTitle 设置）。
 */
public class SuperTextView extends LinearLayout {

    private final TextView titleView;
    private final TextView subTitleView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is read; with the one-argument constructor attrs is null and the title
        // is left unset.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();

        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the title take all the space left after the subtitle is
        // measured.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        subTitleView.setGravity(Gravity.END);
        addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }
}
