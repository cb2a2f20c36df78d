/*
 * Holds a status via IEntity and a list of per-day beans, each with a day string, paid and
 * refunded amounts, and a type number. The list is stored and returned as the same reference, with
 * no sorting or totals.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class TurnoverDayEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Day;
        private double PayMoney;
        /**
         * Held apart from PayMoney; no net amount is computed here.
         */
        private double RefundMoney;
        /**
         * The only field here with an explicit initial value; it stays 0 unless setType is called,
         * and this class gives its values no meaning.
         */
        private int type = 0;
        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
