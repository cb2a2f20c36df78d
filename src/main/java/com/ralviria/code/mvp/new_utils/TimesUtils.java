/*
 * Formats message timestamps given as "yyyy-MM-dd HH:mm:ss" text. Each public method parses the
 * string, then classifies its day, phrases its age, or cuts out the clock time. Text the pattern
 * cannot read makes them throw ParseException.
 */
package com.ralviria.code.mvp.new_utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间显示，时间均为 "yyyy-MM-dd HH:mm:ss"。
 */
public class TimesUtils {

    private static Date parse(String time) throws ParseException {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
    }

    /**
     * 1 为今天，2 为昨天，3 为更早（或以后）。
     */
    public static int isToday(String time) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(parse(time));
        Calendar today = Calendar.getInstance();
        if (sameDay(day, today)) {
            return 1;
        }
        // Calendar.add crosses month and year boundaries, so on January 1 a December 31 input
        // still counts as yesterday.
        today.add(Calendar.DATE, -1);
        return sameDay(day, today) ? 2 : 3;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 距现在多久："刚刚"、"x分钟前"、"x小时前"，后面留一个空格接收银员名。
     */
    public static String calculateTimeDifferenceBySimpleDateFormat(String time) throws ParseException {
        long minutes = (System.currentTimeMillis() - parse(time).getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚 ";
        }
        if (minutes < 60) {
            return minutes + "分钟前 ";
        }
        // Example: 135 minutes gives 135 / 60 = 2 hours; the remainder is dropped and there is no
        // unit larger than hours.
        return minutes / 60 + "小时前 ";
    }

    public static String getHourMinute(String time) throws ParseException {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(parse(time));
    }
}
