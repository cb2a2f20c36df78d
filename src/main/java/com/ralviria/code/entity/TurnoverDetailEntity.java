/*
 * Holds one order's details with a status, where Success and ErrMsg come via IEntity and Data
 * carries order, payment, discount, refund and operator fields. Each value is stored and returned
 * exactly as set, and no amount is derived from the others, so OrderMoney is not checked against
 * PayMoney plus the two discounts. Times stay as strings and type codes as plain ints, with no
 * parsing or lookup here. Unset numbers read as 0, and unset strings and Data read as null.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class TurnoverDetailEntity implements IEntity {

    /**
     * Null until setData is called; check it before reading any detail field.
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

    public static class DataBean {

        private String CreateTime;
        /**
         * OfficialDiscount and SellerDiscount are kept as separate doubles, so any total discount
         * must be added up by the caller.
         */
        private double OfficialDiscount;
        private String OrderId;
        /**
         * Money fields are doubles, so subtracting 0.9 from 1.0 gives 0.09999999999999998; round
         * or format before showing amounts.
         */
        private double OrderMoney;
        private double PayMoney;
        /**
         * A bare int; this class defines no names or range for its values.
         */
        private int PayType;
        private double RechargeMoney;
        /**
         * RefundMoney, RefundRemark, RefundTime and RefundUserName are independent fields; nothing
         * here requires the text fields to be present when RefundMoney is non-zero.
         */
        private double RefundMoney;
        private String RefundRemark;
        private String RefundTime;
        private String RefundUserName;
        private String Remark;
        private double SellerDiscount;
        private double SendMoney;
        private String ShopName;
        private String SiteUserName;
        /**
         * Kept as a String next to OrderId; the two are stored separately and never compared here.
         */
        private String TransactionId;
        /**
         * Like PayType, a plain int with no values defined here; it holds 0 if never set.
         */
        private int Type;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getOfficialDiscount() {
            return OfficialDiscount;
        }

        public void setOfficialDiscount(double OfficialDiscount) {
            this.OfficialDiscount = OfficialDiscount;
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

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getRechargeMoney() {
            return RechargeMoney;
        }

        public void setRechargeMoney(double RechargeMoney) {
            this.RechargeMoney = RechargeMoney;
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

        public double getSellerDiscount() {
            return SellerDiscount;
        }

        public void setSellerDiscount(double SellerDiscount) {
            this.SellerDiscount = SellerDiscount;
        }

        public double getSendMoney() {
            return SendMoney;
        }

        public void setSendMoney(double SendMoney) {
            this.SendMoney = SendMoney;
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

        public String getTransactionId() {
            return TransactionId;
        }

        public void setTransactionId(String TransactionId) {
            this.TransactionId = TransactionId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
