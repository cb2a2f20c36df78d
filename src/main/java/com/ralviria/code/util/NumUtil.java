/*
 * Number helpers. Both rounding methods go through the value's decimal string, so 2.675 rounds to
 * 2.68 rather than the 2.67 that binary rounding would give; toFloat throws on null or non-numeric
 * text.
 */
package com.ralviria.code.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumUtil {

    public static float toFloat(String str) {
        return Float.parseFloat(str);
    }

    /**
     * 四舍五入保留两位小数。
     */
    public static float formatFloat(float value) {
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 金额显示：四舍五入到两位小数并去掉末尾的 0，如 100.0 为 "100"，12.50 为 "12.5"。
     */
    public static String formatFloat(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
