/*
 * Keeps the field's text in grouped form by rewriting it after each edit: a TextWatcher passes the
 * whole text through group and replaces it only when the result differs.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 银行卡号输入框：只留数字，每 4 位之间自动加一个空格（如 6222 0212 3456 7890），取值时自行去掉空格。
 */
public class ContentWithSpaceEditText extends AppCompatEditText {

    public ContentWithSpaceEditText(Context context) {
        this(context, null);
    }

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String grouped = group(text);
                // Replacing the text fires afterTextChanged again, but the text is then already
                // grouped, so this equality check stops the recursion.
                if (!grouped.equals(text)) {
                    s.replace(0, s.length(), grouped);
                }
            }
        });
    }

    static String group(String text) {
        // Example: "62-2202 123" keeps the digits 622202123 and becomes "6222 0212 3", with a
        // space inserted before digit indexes 4 and 8.
        String digits = text.replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
