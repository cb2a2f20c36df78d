/*
 * Normalizes a numeric EditText after every edit. afterTextChanged hands the text to apply, which
 * rebuilds it with format and writes it back only when it changed; the cursor is then moved to the
 * end. The Type constructor maps integer mode to zero decimal places and leaves the integer part
 * unlimited.
 */
package com.ralviria.code.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额/小数输入限制：小数点最多一个，小数位数、整数位数有上限，"." 开头补 0，去掉多余的前导 0。
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        integer, decimal
    }

    private final EditText editText;
    /** 整数部分最多几位，小于等于 0 为不限 */
    private final int integerDigits;
    /** 小数部分最多几位，0 为不能输小数 */
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, Type type, int decimalDigits) {
        // Passing -1 means no integer limit, because format trims the integer part only when
        // integerDigits is above 0.
        this(editText, -1, type == Type.integer ? 0 : decimalDigits);
    }

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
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
        if (apply(s, integerDigits, decimalDigits)) {
            editText.setSelection(s.length());
        }
    }

    /**
     * 不合规则时改写输入框内容并返回 true（调用方再把光标移到末尾）。
     * 改写会再触发一次监听，那时内容已合规，不会循环。
     */
    static boolean apply(Editable s, int integerDigits, int decimalDigits) {
        String text = s.toString();
        String fixed = format(text, integerDigits, decimalDigits);
        if (fixed.equals(text)) {
            return false;
        }
        s.replace(0, s.length(), fixed);
        return true;
    }

    static String format(String text, int integerDigits, int decimalDigits) {
        int dot = text.indexOf('.');
        String intPart = dot < 0 ? text : text.substring(0, dot);
        // Dots after the first are dropped, so "1.2.3" keeps the decimal part "23".
        String decPart = dot < 0 ? null : text.substring(dot + 1).replace(".", "");
        if (decPart != null && decimalDigits <= 0) {
            decPart = null;
        }
        // Example: ".5" becomes "0.5".
        if (decPart != null && intPart.isEmpty()) {
            intPart = "0";
        }
        // Strips leading zeros but keeps one, so "007" becomes "7" and "00.5" becomes "0.5".
        while (intPart.length() > 1 && intPart.charAt(0) == '0') {
            intPart = intPart.substring(1);
        }
        // Example with limits of 3 and 2: "12345.678" becomes "123.67".
        if (integerDigits > 0 && intPart.length() > integerDigits) {
            intPart = intPart.substring(0, integerDigits);
        }
        // With no dot, or with decimals disallowed, the result has no dot; for example "5." with 0
        // decimal digits becomes "5".
        if (decPart == null) {
            return intPart;
        }
        if (decPart.length() > decimalDigits) {
            decPart = decPart.substring(0, decimalDigits);
        }
        return intPart + "." + decPart;
    }
}
