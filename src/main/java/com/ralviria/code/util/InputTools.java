/*
 * Shows or hides the soft keyboard through InputMethodManager, using a view's window token for
 * hiding.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputTools {

    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * status 为 "open" 时弹出输入法，否则收起。
     */
    public static void KeyBoard(EditText editText, String status) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any status other than "open", including null, hides the keyboard.
        if ("open".equals(status)) {
            // Focus is requested first because showSoftInput acts on the view that holds input
            // focus.
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
