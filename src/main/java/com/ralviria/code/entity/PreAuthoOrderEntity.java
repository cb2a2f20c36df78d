/*
 * Carries a response whose Data is a single order record, alongside the error message and success
 * code that IEntity requires. The outer class and its DataBean only store and return values, and
 * nothing is validated or computed. Money values in DataBean are doubles; times, order and
 * transaction IDs and remarks are strings; states, pay types and user or shop IDs are ints. Unset
 * numbers therefore read as 0 and unset strings as null, except ShopName, whose getter turns null
 * into an empty string.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class PreAuthoOrderEntity implements IEntity {

    /**
     * Null until set; getData hands back this same reference, so changes made to the returned
     * DataBean are seen through this entity.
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
     * Plain holder with no constructor of its own, so its fields start at Java defaults: 0 or 0.0
     * for numbers and null for strings.
     */
    public static class DataBean {

        /**
         * Money fields are doubles, so sums of them follow binary floating-point rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004, and callers that display totals need to
         * round.
         */
        private double ConsumeMoney;
        private String ConsumeRemark;
        private String ConsumeTime;
        private String ConsumeUserName;
        private String CreateRemark;
        private String CreateTime;
        private double DepositMoney;
        private double GoodsMoney;
        private String OrderID;
        /**
         * Stored as a raw int; this class defines no meaning for its values and does not check
         * them.
         */
        private int OrderState;
        private String PayTime;
        private int PayType;
        private String RefundRemark;
        private String RefundTime;
        /**
         * These user and shop IDs are ints, while OrderID and TransactionID are strings, so the
         * two kinds of identifier cannot be compared without conversion.
         */
        private int RefundUserID;
        private String RefundUserName;
        private int ShopID;
        private String ShopName;
        private int SiteUserID;
        private String SiteUserName;
        private String TransactionID;

        public double getConsumeMoney() {
            return ConsumeMoney;
        }

        public void setConsumeMoney(double ConsumeMoney) {
            this.ConsumeMoney = ConsumeMoney;
        }

        public String getConsumeRemark() {
            return ConsumeRemark;
        }

        public void setConsumeRemark(String ConsumeRemark) {
            this.ConsumeRemark = ConsumeRemark;
        }

        public String getConsumeTime() {
            return ConsumeTime;
        }

        public void setConsumeTime(String ConsumeTime) {
            this.ConsumeTime = ConsumeTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getDepositMoney() {
            return DepositMoney;
        }

        public void setDepositMoney(double DepositMoney) {
            this.DepositMoney = DepositMoney;
        }

        public double getGoodsMoney() {
            return GoodsMoney;
        }

        public void setGoodsMoney(double GoodsMoney) {
            this.GoodsMoney = GoodsMoney;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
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

        public int getRefundUserID() {
            return RefundUserID;
        }

        public void setRefundUserID(int RefundUserID) {
            this.RefundUserID = RefundUserID;
        }

        public String getRefundUserName() {
            return RefundUserName;
        }

        public void setRefundUserName(String RefundUserName) {
            this.RefundUserName = RefundUserName;
        }

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        /**
         * Returns an empty string instead of null when no shop name was set, so callers can put it
         * into text without a null check; the setter still stores null exactly as given.
         */
        public String getShopName() {
            return ShopName == null ? "" : ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getSiteUserID() {
            return SiteUserID;
        }

        public void setSiteUserID(int SiteUserID) {
            this.SiteUserID = SiteUserID;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }

        public String getTransactionID() {
            return TransactionID;
        }

        public void setTransactionID(String TransactionID) {
            this.TransactionID = TransactionID;
        }

        /**
         * These accessors take lowercase parameter names and assign without this, which works
         * because the capitalised field name differs from the parameter name.
         */
        public String getConsumeUserName() {
            return ConsumeUserName;
        }

        public void setConsumeUserName(String consumeUserName) {
            ConsumeUserName = consumeUserName;
        }

        public String getCreateRemark() {
            return CreateRemark;
        }

        public void setCreateRemark(String createRemark) {
            CreateRemark = createRemark;
        }
    }
}
