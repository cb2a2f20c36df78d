// Stand-in for com.blankj.utilcode.utils.StringUtils (utilcode library): null-safe string checks.
package com.blankj.utilcode.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** 逐字符比较，两个都为 null 时相等 */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        if (a == null || b == null || a.length() != b.length()) return false;
        return a.toString().contentEquals(b);
    }
}
