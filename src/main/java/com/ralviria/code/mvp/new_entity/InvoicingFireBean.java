/*
 * Holds a pushed checkout print job for table ordering, with every value kept as a string and no
 * response envelope.
 */
package com.ralviria.code.mvp.new_entity;

import com.google.gson.annotations.SerializedName;

/**
 * 外部点餐推送的结账打印内容；FoodList 为菜品 JSON 文本
 */
public class InvoicingFireBean {

    private String OrderId;
    /**
     * Only confirmTime and shopName arrive in lower camel case; the annotations map them, and the
     * other keys match the field names.
     */
    @SerializedName("confirmTime")
    private String ConfirmTime;
    @SerializedName("shopName")
    private String ShopName;
    private String SeatName;
    private String PeopleCount;
    private String OrderMoney;
    private String PayMoney;
    private String PayType;
    private String PayTime;
    /**
     * Kept as raw text, as in the order-accept print bean, so a caller must parse it.
     */
    private String FoodList;

    public String getOrderId() {
        return OrderId;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getSeatName() {
        return SeatName;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public String getPayMoney() {
        return PayMoney;
    }

    public String getPayType() {
        return PayType;
    }

    public String getPayTime() {
        return PayTime;
    }

    public String getFoodList() {
        return FoodList;
    }
}
