/*
 * Holds ErrMsg, Success and a list of DataBean rows, each with a name, an accountUnit string, an
 * int accountNum and a double ratioFee; it does not implement IEntity.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class OrderInstanceQueryBean {

    private String ErrMsg;
    private int Success;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private String name;
        private String accountUnit;
        /**
         * accountNum reads 0 and ratioFee reads 0.0 when never set, so zero cannot be told apart
         * from an absent value.
         */
        private int accountNum;
        /**
         * A double, so fractional values fit, but sums of such values can show binary rounding;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double ratioFee;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccountUnit() {
            return accountUnit;
        }

        public void setAccountUnit(String accountUnit) {
            this.accountUnit = accountUnit;
        }

        public int getAccountNum() {
            return accountNum;
        }

        public void setAccountNum(int accountNum) {
            this.accountNum = accountNum;
        }

        public double getRatioFee() {
            return ratioFee;
        }

        public void setRatioFee(double ratioFee) {
            this.ratioFee = ratioFee;
        }
    }
}
