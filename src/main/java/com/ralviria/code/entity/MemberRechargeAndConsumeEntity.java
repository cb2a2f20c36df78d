/*
 * Holds the result of a member recharge or consumption: the IEntity status pair ErrMsg and
 * Success, and one DataBean with order id, balance, name, changed amount, discount and sendmoney,
 * all as strings. Both levels implement Serializable and override toString to give readable
 * output.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * 会员充值和消费实体类
 */
public class MemberRechargeAndConsumeEntity implements Serializable, IEntity {


    private DataBean Data;
    private String ErrMsg;
    private int Success;



    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }






    /**
     * Builds the text by string concatenation, so a null Data prints as "Data=null" and a set Data
     * is rendered through DataBean.toString.
     */
    @Override
    public String toString() {
        return "MemberRechargeAndConsumeEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    /**
     * Serializable with no declared serialVersionUID. It must stay Serializable for the outer
     * object's Data field to serialize.
     */
    public static class DataBean implements  Serializable {

        private String orderid;
        private String balance;
        private String name;
        /**
         * changemoney, balance, discount and sendmoney are text and need a null check and parsing
         * before any arithmetic.
         */
        private String changemoney;
        private String discount;
        private String sendmoney;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChangemoney() {
            return changemoney;
        }

        public void setChangemoney(String changemoney) {
            this.changemoney = changemoney;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getSendmoney() {
            return sendmoney;
        }

        public void setSendmoney(String sendmoney) {
            this.sendmoney = sendmoney;
        }

        /**
         * Prints balance, name, changemoney, discount and sendmoney. orderid is not part of this
         * text, so logs of this object do not show it.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "balance='" + balance + '\'' +
                    ", name='" + name + '\'' +
                    ", changemoney='" + changemoney + '\'' +
                    ", discount='" + discount + '\'' +
                    ", sendmoney='" + sendmoney + '\'' +
                    '}';
        }
    }
}
