/*
 * Builds a SmartRefreshLayout header in code: a centered horizontal row with a grey
 * CircleProgressBar followed by a fixed label, on a light grey background.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 功能:灰底下拉刷新头,刷新时显示转圈和提示文字。
 */
public class CustomGreyRefreshHeader extends LinearLayout implements RefreshHeader {

    public CustomGreyRefreshHeader(Context context) {
        this(context, null);
    }

    public CustomGreyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF2F2F2);
        // 12dp, used for the top and bottom padding and for the gap before the label.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        CircleProgressBar progressBar = new CircleProgressBar(context);
        progressBar.setColor(0xFF999999);
        addView(progressBar);
        TextView text = new TextView(context);
        text.setText("正在刷新...");
        text.setTextColor(0xFF666666);
        text.setPadding(pad, 0, 0, 0);
        addView(text);
    }

    @Override
    public View getView() {
        return this;
    }
}
