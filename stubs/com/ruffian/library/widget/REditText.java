// Stand-in for the rounded-widget library (com.ruffian.library.widget.REditText):
// an EditText whose rounded/coloured background comes from RTextViewHelper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class REditText extends EditText {

    public REditText(Context context) {
        this(context, null);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RTextViewHelper(context, this, attrs);
    }
}
