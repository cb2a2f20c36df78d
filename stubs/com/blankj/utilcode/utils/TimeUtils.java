// Stand-in for com.blankj.utilcode.utils.TimeUtils (utilcode library): the current time as text.
package com.blankj.utilcode.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** 当前时间，格式 yyyy-MM-dd HH:mm:ss */
    public static String getNowTimeString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
