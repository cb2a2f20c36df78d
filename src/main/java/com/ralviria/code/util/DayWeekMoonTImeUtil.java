/*
 * Builds report time ranges as text. Each range method moves a Calendar set to now onto the wanted
 * day, and begin or end formats only its date and appends a fixed midnight or last-second clock
 * part. dateOfDays works the other way: it parses two such strings down to their dates and counts
 * the days between them.
 */
package com.ralviria.code.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 常用时间段，均为 "yyyy-MM-dd HH:mm:ss"：开始取当天 00:00:00，结束取当天 23:59:59。
 */
public class DayWeekMoonTImeUtil {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String begin(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " 00:00:00";
    }

    private static String end(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " 23:59:59";
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so -1 on the first of a month lands on
        // the previous month's last day.
        c.add(Calendar.DATE, days);
        return c;
    }

    public static String getCurruntTime() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    public static String getTodayBeginTime() {
        return begin(daysFromToday(0));
    }

    public static String getTodayEndTime() {
        return end(daysFromToday(0));
    }

    public static String getYestdayBeginTime() {
        return begin(daysFromToday(-1));
    }

    public static String getYesdayEndTime() {
        return end(daysFromToday(-1));
    }

    /**
     * 近7日：含今天在内的 7 天，从 6 天前开始。
     */
    public static String getLastWeekBeginTime() {
        return begin(daysFromToday(-6));
    }

    public static String getLastWeekEndTime() {
        return end(daysFromToday(0));
    }

    public static String getThisMoonBeginTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return begin(c);
    }

    public static String getThisMoonEndTime() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives the current month's length, for example 29 in a leap February.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return end(c);
    }

    public static String getLastMoonBeginTime() {
        Calendar c = Calendar.getInstance();
        // Example: on March 31 the day is first set to 1, and going one month back then gives
        // February 1.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, -1);
        return begin(c);
    }

    public static String getLastMoonEndTime() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // The first of this month minus one day is the previous month's last day, for example
        // March 1 becomes February 28 or 29.
        c.add(Calendar.DATE, -1);
        return end(c);
    }

    /**
     * 两个时间之间相隔的天数，只看日期部分：同一天为 0。
     */
    public static int dateOfDays(String beginTime, String endTime) throws ParseException {
        // The date-only pattern parses just the leading date; parse(String) leaves the trailing
        // clock part unread.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar begin = Calendar.getInstance();
        begin.setTime(sdf.parse(beginTime));
        Calendar end = Calendar.getInstance();
        end.setTime(sdf.parse(endTime));
        int days = 0;
        // Counts by stepping one day at a time; when end is not after begin the loop never runs
        // and 0 is returned.
        while (begin.before(end)) {
            begin.add(Calendar.DATE, 1);
            days++;
        }
        return days;
    }
}
