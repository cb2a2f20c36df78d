// Stand-in for com.jzxiang.pickerview.data.Type (TimePickerDialog library): which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** 年月日时分 */
    ALL,
    /** 年月日 */
    YEAR_MONTH_DAY
}
