// Stand-in for the rounded-widget library (com.ruffian.library.widget.RLinearLayout):
// a LinearLayout whose rounded/coloured background comes from RBaseHelper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        this(context, null);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper<>(context, this, attrs);
    }
}
