/*
 * Forwards to android.util.Log. The one-argument methods all log under the fixed tag LogUtils, and
 * only e also accepts a caller's tag.
 */
package com.ralviria.code.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
