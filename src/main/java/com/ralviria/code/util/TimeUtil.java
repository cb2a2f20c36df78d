/*
 * Despite the class name, neither method deals with time: dip2px rounds like ScreenUtils.dipToPx,
 * and showToast creates a new Toast on each call without cancelling earlier ones.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.widget.Toast;

public class TimeUtil {

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
