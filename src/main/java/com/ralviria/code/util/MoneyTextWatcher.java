/*
 * Attaches to one EditText and, after every edit, lets DecimalInputTextWatcher.apply trim the text
 * to the allowed decimal places, with no limit on integer digits (-1).
 */
package com.ralviria.code.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入框：默认最多两位小数，setDigits 可改小数位数。
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private int digits = 2;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public MoneyTextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (DecimalInputTextWatcher.apply(s, -1, digits)) {
            // apply's boolean result decides whether the caret moves to the end. When the text is
            // unchanged, the user's cursor position is kept.
            editText.setSelection(s.length());
        }
    }
}
