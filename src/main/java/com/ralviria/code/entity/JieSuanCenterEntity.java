/*
 * Holds one result made of an error message, an int status and a single DataBean of settlement
 * figures, all reached through plain getters and setters with nothing computed between them. The
 * three top-level accessors fulfil IEntity, so code written against that interface can read the
 * status and message without knowing this type; the figures need this concrete class through
 * getData. DataBean keeps every amount as a String in three prefixed groups (Ali, Weixin, Other)
 * and one unprefixed group. Each group has a counter fee, an order money and a pay money, and two
 * date strings sit beside them.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * The outer type is not Serializable, so only a DataBean, not the whole result, can go through
 * Java serialization on its own.
 */
public class JieSuanCenterEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set, and getData returns it as is, so callers must check for null before reading
     * any figure.
     */
    private DataBean Data;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Every field is a String, so amounts go in and come out as text. A caller adding AliPayMoney
     * "12.50" and WeixinPayMoney "7.50" to get 20.00 must parse both first. An unset field is null
     * rather than zero.
     */
    public static class DataBean implements Serializable {

        private String AliCounterFee;
        private String AliOrderMoney;
        private String AliPayMoney;
        /**
         * CounterFee, OrderMoney and PayMoney carry no prefix; nothing here sums the Ali, Weixin
         * and Other groups into them, so they hold only what was set.
         */
        private String CounterFee;
        private String OrderMoney;
        private String OtherCounterFee;
        private String OtherOrderMoney;
        private String OtherPayMoney;
        private String PayMoney;
        private String SettlementDate;
        private String TheDate;
        private String WeixinCounterFee;
        private String WeixinOrderMoney;
        private String WeixinPayMoney;

        public String getAliCounterFee() {
            return AliCounterFee;
        }

        public void setAliCounterFee(String AliCounterFee) {
            this.AliCounterFee = AliCounterFee;
        }

        public String getAliOrderMoney() {
            return AliOrderMoney;
        }

        public void setAliOrderMoney(String AliOrderMoney) {
            this.AliOrderMoney = AliOrderMoney;
        }

        public String getAliPayMoney() {
            return AliPayMoney;
        }

        public void setAliPayMoney(String AliPayMoney) {
            this.AliPayMoney = AliPayMoney;
        }

        public String getCounterFee() {
            return CounterFee;
        }

        public void setCounterFee(String CounterFee) {
            this.CounterFee = CounterFee;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getOtherCounterFee() {
            return OtherCounterFee;
        }

        public void setOtherCounterFee(String OtherCounterFee) {
            this.OtherCounterFee = OtherCounterFee;
        }

        public String getOtherOrderMoney() {
            return OtherOrderMoney;
        }

        public void setOtherOrderMoney(String OtherOrderMoney) {
            this.OtherOrderMoney = OtherOrderMoney;
        }

        public String getOtherPayMoney() {
            return OtherPayMoney;
        }

        public void setOtherPayMoney(String OtherPayMoney) {
            this.OtherPayMoney = OtherPayMoney;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(String PayMoney) {
            this.PayMoney = PayMoney;
        }

        public String getSettlementDate() {
            return SettlementDate;
        }

        public void setSettlementDate(String SettlementDate) {
            this.SettlementDate = SettlementDate;
        }

        public String getTheDate() {
            return TheDate;
        }

        public void setTheDate(String TheDate) {
            this.TheDate = TheDate;
        }

        public String getWeixinCounterFee() {
            return WeixinCounterFee;
        }

        public void setWeixinCounterFee(String WeixinCounterFee) {
            this.WeixinCounterFee = WeixinCounterFee;
        }

        public String getWeixinOrderMoney() {
            return WeixinOrderMoney;
        }

        public void setWeixinOrderMoney(String WeixinOrderMoney) {
            this.WeixinOrderMoney = WeixinOrderMoney;
        }

        public String getWeixinPayMoney() {
            return WeixinPayMoney;
        }

        public void setWeixinPayMoney(String WeixinPayMoney) {
            this.WeixinPayMoney = WeixinPayMoney;
        }
    }
}
