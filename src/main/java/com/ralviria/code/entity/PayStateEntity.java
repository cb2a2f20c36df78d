/*
 * Holds a response made of a success code, an error message and a DataBean of four amount strings,
 * and implements the IEntity getters and setters for the code and the message. Each accessor
 * stores or returns its field unchanged, so nothing here checks, parses or defaults a value, and a
 * missing Data stays null. Both classes are Serializable, and toString prints the nested bean
 * through the bean's own toString.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class PayStateEntity implements Serializable, IEntity {

    /**
     * Null until setData is called; getData returns it as is, so callers reading the amounts must
     * check for null first.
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

    @Override
    public String toString() {
        return "PayStateEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    /**
     * Must stay Serializable itself: Java serialization of a PayStateEntity whose Data is non-null
     * fails if this nested type cannot be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * All four amounts are kept as text, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String DiscountAmount;
        private String OrderMoney;
        private String PaidinAmount;
        private String SellerDiscountAmount;

        public String getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(String DiscountAmount) {
            this.DiscountAmount = DiscountAmount;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getPaidinAmount() {
            return PaidinAmount;
        }

        public void setPaidinAmount(String PaidinAmount) {
            this.PaidinAmount = PaidinAmount;
        }

        public String getSellerDiscountAmount() {
            return SellerDiscountAmount;
        }

        public void setSellerDiscountAmount(String SellerDiscountAmount) {
            this.SellerDiscountAmount = SellerDiscountAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "DiscountAmount='" + DiscountAmount + '\'' +
                    ", OrderMoney='" + OrderMoney + '\'' +
                    ", PaidinAmount='" + PaidinAmount + '\'' +
                    ", SellerDiscountAmount='" + SellerDiscountAmount + '\'' +
                    '}';
        }
    }
}
