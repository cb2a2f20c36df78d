// Stand-in for com.blankj.utilcode.utils.Utils (utilcode library): holds the application context.
package com.blankj.utilcode.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    /** 在 Application 中调用一次 */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init(context) not called");
        }
        return context;
    }
}
