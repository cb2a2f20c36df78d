/*
 * Keeps the last Toast in a static field so each new message cancels the one still showing. Using
 * the application context keeps an Activity from being held in that static.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.widget.Toast;

public class JarvisToast {

    private static Toast toast;

    /**
     * 短提示；连续调用时复用同一个 Toast，只显示最新的内容。
     */
    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
