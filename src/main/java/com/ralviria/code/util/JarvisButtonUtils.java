/*
 * Keeps a shared static click history for debouncing. Each call records the button id and time, so
 * a click on a different button always resets the window.
 */
package com.ralviria.code.util;

public class JarvisButtonUtils {

    private static final long INTERVAL = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * 同一个按钮 1 秒内再次点击算重复点击，返回 true。
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long now = System.currentTimeMillis();
        boolean fast = buttonId == lastButtonId && now - lastClickTime < INTERVAL;
        lastButtonId = buttonId;
        lastClickTime = now;
        return fast;
    }
}
