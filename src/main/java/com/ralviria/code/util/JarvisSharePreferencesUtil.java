/*
 * Reads and writes boolean and string settings in one private SharedPreferences file, looked up
 * again on each call. Writes use apply, which updates memory at once and saves to disk in the
 * background, so a read right after a put already sees the new value.
 */
package com.ralviria.code.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地开关和设置（小程序打印、外送、等待付款时间等），都存在同一个文件里。
 */
public class JarvisSharePreferencesUtil {

    private static final String FILE_NAME = "jarvis_config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** 没存过时为 false */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /** 没存过时为 null */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }
}
