/*
 * Turns durations into display text: milliseconds into a zero-padded clock string, and the gap
 * between two Dates into days and hours.
 */
package com.ralviria.code.util;

import java.util.Date;

public class TimeTools {
	/**
	 * 讲毫秒转换成时间提示 00：45：11
	 * @param time
	 * @return
     */
	public static String getCountTimeByLong(long time) {
		// Only whole seconds are kept. 3725000 ms gives 1 h, 2 min and 5 s, printed as "01:02:05".
		int totalTime = (int) (time / 1000);// 秒

		int hour = 0;
		int minute = 0;
		int second = 0;

		if (3600 <= totalTime) {
			hour = totalTime / 3600;
			totalTime = totalTime - 3600 * hour;
		}
		if (60 <= totalTime) {
			minute = totalTime / 60;
			totalTime = totalTime - 60 * minute;
		}
		if (0 <= totalTime) {
			second = totalTime;
		}

		StringBuilder sb = new StringBuilder();

		// Hours of 100 or more print at their full width, with no padding.
		if (hour < 10) {
			sb.append("0").append(hour).append(":");
		} else {
			sb.append(hour).append(":");
		}
		if (minute < 10) {
			sb.append("0").append(minute).append(":");
		} else {
			sb.append(minute).append(":");
		}
		if (second < 10) {
			sb.append("0").append(second);
		} else {
			sb.append(second);
		}
		return sb.toString();
	}

	/**
	 * 返回有时间差的前端提示文案 7天0小时
	 * @param endTime
	 * @param startTime
     * @return
     */
    public static String getDatePoor(Date endTime, Date startTime) {

        long diff = endTime.getTime() - startTime.getTime();

        // These are the hours left after whole days. Minutes are dropped, so 1 day 5 h 30 min
        // gives "1天5小时".
        long hour = diff % (1000 * 60 * 60 * 24) / (60 * 60 * 1000);//两个时间之间的小时数

        long day = diff / (24 * 60 * 60 * 1000);//两个时间之间的天数
        return day + "天" + hour + "小时";
    }
}
