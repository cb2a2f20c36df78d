/*
 * Edit text that keeps the caret at the end of its text. Whenever the selection collapses to a
 * single point, it is moved to the last position.
 */
package com.ralviria.code.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public LastInputEditText(Context context) {

        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Ranged selections, where start differs from end, are left alone, so selecting text still
        // works.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }

}
