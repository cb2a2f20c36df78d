/*
 * Gives the screen width in pixels and converts dp to pixels. Adding 0.5 before the cast rounds
 * the result, so 3dp at density 1.5 gives 5 rather than 4.
 */
package com.ralviria.code.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
