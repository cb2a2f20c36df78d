/*
 * Holds fixed integer and decimal limits and, after each edit, passes the Editable to
 * DecimalInputTextWatcher.apply, which edits it in place. Unlike MoneyTextWatcher, it ignores
 * apply's result, never moves the cursor and keeps no view reference.
 */
package com.ralviria.code.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 金额输入限制，规则同 DecimalInputTextWatcher。
 * integerDigits 为整数最多位数（-1 不限），decimalDigits 为小数最多位数。
 */
public class MyWatcher implements TextWatcher {

    private final int integerDigits;
    private final int decimalDigits;

    public MyWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DecimalInputTextWatcher.apply(s, integerDigits, decimalDigits);
    }
}
