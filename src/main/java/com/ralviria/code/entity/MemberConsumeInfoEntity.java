/*
 * Holds an order-information response for a member purchase: the IEntity status pair ErrMsg and
 * Success, and one DataBean of discount, payable and reduction amounts. Unlike MemberConsumeEntity
 * it carries no order ids, balance or QR code, only four doubles.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 会员订单信息
 */
public class MemberConsumeInfoEntity implements IEntity {

    /**
     * Null until setData is called.
     */
    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Every amount is a primitive double, so a missing value reads 0.0. Sums or differences of
     * these amounts can carry binary rounding error; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public static class DataBean {

        private double LevelDiscount;
        private double PayMoney;
        private double SellerHongBaoAmount;
        private double SellerCouponAmount;

        public double getLevelDiscount() {
            return LevelDiscount;
        }

        public void setLevelDiscount(double LevelDiscount) {
            this.LevelDiscount = LevelDiscount;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public double getSellerHongBaoAmount() {
            return SellerHongBaoAmount;
        }

        public void setSellerHongBaoAmount(double SellerHongBaoAmount) {
            this.SellerHongBaoAmount = SellerHongBaoAmount;
        }

        public double getSellerCouponAmount() {
            return SellerCouponAmount;
        }

        public void setSellerCouponAmount(double sellerCouponAmount) {
            SellerCouponAmount = sellerCouponAmount;
        }
    }
}
