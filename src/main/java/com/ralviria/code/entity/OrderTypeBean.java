/*
 * Filter option with a display name, a code for the option and a checked flag that starts false
 * and changes only through setChecked.
 */
package com.ralviria.code.entity;

/**
 * 订单类型/状态筛选项
 */
public class OrderTypeBean {

    private String name;
    private String code;
    private boolean checked;

    public OrderTypeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
