/*
 * Picker option whose display label, from getPickerViewText, is cardNo.
 */
package com.ralviria.code.entity;

/**
 * 选择器选项：id 和显示文字
 */
public class CardBean {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getPickerViewText() {
        return cardNo;
    }
}
