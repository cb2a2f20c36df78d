/*
 * Holds one result: an error message, an int status and a DataBean describing one order in detail.
 * DataBean mixes types. Money figures and discounts are double, GiveIntegral and RefundIntegral
 * are int, and names, phone, ids, times, pay type and remarks are String. The top-level accessors
 * override IEntity, and the order detail is reached only through getData. Only DataBean is
 * Serializable, so the detail record can be serialized without the outer result.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * This outer class is not Serializable, so it cannot go through Java serialization even though its
 * DataBean can.
 */
public class MemberConsumeDetailEntity implements IEntity {

    /**
     * Null until set; calling any DataBean getter on getData() while it is null throws
     * NullPointerException.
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

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Money fields here are double rather than String, so they are ready for arithmetic, but they
     * default to 0.0 and an unset value looks like zero. A binary double also cannot hold every
     * decimal exactly: 0.1 plus 0.2 gives 0.30000000000000004.
     */
    public static class DataBean implements Serializable {

        private String CreateTime;
        /**
         * DiscountMoney and LevelDiscount are stored as given; nothing here relates them to
         * OrderMoney or PayMoney.
         */
        private double DiscountMoney;
        private int GiveIntegral;
        private double LevelDiscount;
        private String MemberName;
        private String MemberPhone;
        private String OrderId;
        private double OrderMoney;
        private double PayMoney;
        private String PayType;
        /**
         * RefundIntegral, RefundMoney and the Refund strings are independent fields; a record that
         * was never given refund values keeps 0, 0.0 and null in them.
         */
        private int RefundIntegral;
        private double RefundMoney;
        private String RefundRemark;
        private String RefundTime;
        private String RefundUserName;
        private String Remark;
        /**
         * ShopName and SiteUserName are plain Strings here, while the similar shopname in
         * KaQuanXiangQingEntity.ListBean is an Object.
         */
        private String ShopName;
        private String SiteUserName;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double DiscountMoney) {
            this.DiscountMoney = DiscountMoney;
        }

        public int getGiveIntegral() {
            return GiveIntegral;
        }

        public void setGiveIntegral(int GiveIntegral) {
            this.GiveIntegral = GiveIntegral;
        }

        public double getLevelDiscount() {
            return LevelDiscount;
        }

        public void setLevelDiscount(double LevelDiscount) {
            this.LevelDiscount = LevelDiscount;
        }

        public String getMemberName() {
            return MemberName;
        }

        public void setMemberName(String MemberName) {
            this.MemberName = MemberName;
        }

        public String getMemberPhone() {
            return MemberPhone;
        }

        public void setMemberPhone(String MemberPhone) {
            this.MemberPhone = MemberPhone;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public double getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(double OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public int getRefundIntegral() {
            return RefundIntegral;
        }

        public void setRefundIntegral(int RefundIntegral) {
            this.RefundIntegral = RefundIntegral;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public String getRefundRemark() {
            return RefundRemark;
        }

        public void setRefundRemark(String RefundRemark) {
            this.RefundRemark = RefundRemark;
        }

        public String getRefundTime() {
            return RefundTime;
        }

        public void setRefundTime(String RefundTime) {
            this.RefundTime = RefundTime;
        }

        public String getRefundUserName() {
            return RefundUserName;
        }

        public void setRefundUserName(String RefundUserName) {
            this.RefundUserName = RefundUserName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }
    }
}
