/*
 * Static wrappers over android.util.Log that pass the first argument as the tag and the second as
 * the message, only when LOG_ENABLE is true.
 */
package com.ralviria.code.service;

import android.util.Log;

public class Logger {
    /**
     * A constant false, so every method here does nothing while it stays false.
     */
    public static final boolean LOG_ENABLE = false;

    public static void v(String msg, String info) {
        if (LOG_ENABLE)
            Log.v(msg, info);
    }

    public static void e(String msg, String info) {
        if (LOG_ENABLE)
            Log.e(msg, info);
    }

    public static void w(String msg, String info) {
        if (LOG_ENABLE)
            Log.w(msg, info);
    }

    public static void i(String msg, String info) {
        if (LOG_ENABLE)
            Log.i(msg, info);
    }

    public static void d(String msg, String info) {
        if (LOG_ENABLE)
            Log.d(msg, info);
    }
}
