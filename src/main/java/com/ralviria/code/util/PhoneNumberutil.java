/*
 * A null input returns false. Otherwise the whole string must match, so spaces, a +86 prefix or
 * extra digits all fail.
 */
package com.ralviria.code.util;

import java.util.regex.Pattern;

public class PhoneNumberutil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为 11 位手机号（1 开头，第二位 3-9）。
     */
    public static boolean isMobileNum(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }
}
