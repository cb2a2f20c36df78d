// Stand-in for the rounded-widget library (com.ruffian.library.widget.helper.RTextViewHelper):
// the background of RBaseHelper plus the text colour attribute text_color_normal.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralviria.code.R;

public class RTextViewHelper extends RBaseHelper<TextView> {

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
        // Only the normal text colour is applied here, not the library's pressed or unable
        // colours.
        if (a.hasValue(R.styleable.RTextView_text_color_normal)) {
            view.setTextColor(a.getColor(R.styleable.RTextView_text_color_normal, 0));
        }
        a.recycle();
    }

    public void setTextColorNormal(int color) {
        mView.setTextColor(color);
    }
}
