/*
 * Holds the reply for delivering an order: the IEntity envelope of ErrMsg and Success, plus a
 * DataBean with the order's amounts and pay type. The overridden accessors are the ones IEntity
 * declares, so shared code can read the outcome without knowing this class.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class DeliverOrderEntity implements IEntity {



    /**
     * Data : {"Discount":20,"OrderMoney":2000,"PayMoney":2000,"PayType":1}
     * ErrMsg :
     * Success : 1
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
     * Carries the order's money figures; in the sample Discount is 20 while OrderMoney and
     * PayMoney are both 2000.
     */
    public static class DataBean {
        /**
         * Discount : 20
         * OrderMoney : 2000
         * PayMoney : 2000
         * PayType : 1
         */

        private double Discount;
        private double OrderMoney;
        private double PayMoney;
        /**
         * Kept as a String although the sample shows the number 1, so it is compared as text, such
         * as "1".
         */
        private String PayType;

        public double getDiscount() {
            return Discount;
        }

        public void setDiscount(double Discount) {
            this.Discount = Discount;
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
    }
}
