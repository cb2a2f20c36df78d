// Stand-in for the rounded-widget library (com.ruffian.library.widget.helper): gives a view a
// GradientDrawable background from the attributes corner_radius, background_normal,
// border_width_normal and border_color_normal (declared in res/values/attrs_stubs.xml).
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralviria.code.R;

public class RBaseHelper<T extends View> {

    protected final T mView;
    private final GradientDrawable mBackground = new GradientDrawable();

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mView = view;
        // Only the normal-state attributes are read here, while the library also styles pressed
        // and unable states.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RView);
        boolean styled = a.getIndexCount() > 0;
        mBackground.setCornerRadius(a.getDimension(R.styleable.RView_corner_radius, 0));
        mBackground.setColor(a.getColor(R.styleable.RView_background_normal, Color.TRANSPARENT));
        mBackground.setStroke(a.getDimensionPixelSize(R.styleable.RView_border_width_normal, 0),
                a.getColor(R.styleable.RView_border_color_normal, Color.TRANSPARENT));
        a.recycle();
        // 未设置这些属性时保留 android:background
        if (styled) {
            view.setBackground(mBackground);
        }
    }

    public void setBackgroundColorNormal(int color) {
        mBackground.setColor(color);
        mView.setBackground(mBackground);
    }
}
