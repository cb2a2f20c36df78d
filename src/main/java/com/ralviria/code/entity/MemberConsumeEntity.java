/*
 * Holds the result of a member consumption call: the IEntity status pair ErrMsg and Success, plus
 * one DataBean with the amounts and order identifiers for that consumption. Each field is reached
 * only through its getter and setter, and nothing is checked or computed here. Unset doubles
 * therefore read 0.0 and unset strings read null.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 会员消费
 */
public class MemberConsumeEntity implements IEntity {

    /**
     * Null until setData is called, so callers must null-check it before reading its amounts.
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
     * Every amount is a primitive double, so a value that was never set reads 0.0 and cannot be
     * told apart from a real zero.
     */
    public static class DataBean {

        private double Balance;
        private double LevelDiscount;
        private String OrderId;
        private double PayMoney;
        private double SellerHongBaoAmount;
        /**
         * PosOrderId is kept separately from OrderId; both are plain strings and stay null until
         * set.
         */
        private String PosOrderId;
        private String QrCodeUrl;

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public double getLevelDiscount() {
            return LevelDiscount;
        }

        public void setLevelDiscount(double LevelDiscount) {
            this.LevelDiscount = LevelDiscount;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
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

        public String getPosOrderId() {
            return PosOrderId;
        }

        public void setPosOrderId(String posOrderId) {
            PosOrderId = posOrderId;
        }

        public String getQrCodeUrl() {
            return QrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            QrCodeUrl = qrCodeUrl;
        }
    }
}
