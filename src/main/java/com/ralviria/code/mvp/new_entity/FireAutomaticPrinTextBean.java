/*
 * Holds a pushed order-accept print job for table ordering, with every value, including counts and
 * money, kept as a string. Unlike the response beans it has no Success/ErrMsg wrapper and does not
 * implement IEntity.
 */
package com.ralviria.code.mvp.new_entity;

import com.google.gson.annotations.SerializedName;

/**
 * 外部点餐推送的接单打印内容；FoodList 为菜品 JSON 文本
 */
public class FireAutomaticPrinTextBean {

    private String OrderId;
    /**
     * The JSON key is lower-case confirmTime, so the annotation maps it onto the capitalised
     * field.
     */
    @SerializedName("confirmTime")
    private String ConfirmTime;
    private String SeatName;
    private String PeopleCount;
    private String OrderMoney;
    private String Memo;
    private String IsAddFood;
    /**
     * Kept as raw text; a caller has to parse it before the dishes can be used.
     */
    private String FoodList;

    public String getOrderId() {
        return OrderId;
    }

    public String getConfirmTime() {
        return ConfirmTime;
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

    public String getMemo() {
        return Memo;
    }

    public String getIsAddFood() {
        return IsAddFood;
    }

    public String getFoodList() {
        return FoodList;
    }

    /**
     * Holds one dish's Name, AccountNum and RatioFee as strings; the outer class never creates or
     * returns it.
     */
    public static class FoodListBean {

        private String Name;
        private String AccountNum;
        private String RatioFee;

        public String getName() {
            return Name;
        }

        public String getAccountNum() {
            return AccountNum;
        }

        public String getRatioFee() {
            return RatioFee;
        }
    }
}
