/*
 * Holds one result with an error message, an int status and a DataBean of two strings, intomoney
 * and orderid, through plain getters and setters.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class MemberAddBalanceEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Both fields are String and null until set, so intomoney must be parsed before any
     * arithmetic, for example "100.00" to 100.0.
     */
    public static class DataBean {

        private String intomoney;
        private String orderid;

        public String getIntomoney() {
            return intomoney;
        }

        public void setIntomoney(String intomoney) {
            this.intomoney = intomoney;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
