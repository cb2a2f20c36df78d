/*
 * Wraps one response holding ErrMsg, Success and a DataBean of three amounts: OrderMoney, PayMoney
 * and CounterFee, all Strings. Unlike its siblings here, the outer class also implements
 * Serializable. Serializing it works because its fields are a String, an int and a Serializable
 * DataBean.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class IndirectCashEntity implements IEntity,Serializable {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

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

    public static class DataBean implements Serializable {

        /**
         * No relation among the three amounts is computed or checked here. PayMoney is whatever
         * was set, never derived from OrderMoney and CounterFee, and any arithmetic needs parsing
         * the Strings first.
         */
        private String OrderMoney;
        private String PayMoney;
        private String CounterFee;

        public String getCounterFee() {
            return CounterFee;
        }

        public void setCounterFee(String counterFee) {
            CounterFee = counterFee;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(String payMoney) {
            PayMoney = payMoney;
        }
    }
}
