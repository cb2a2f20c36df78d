/*
 * Holds the result of a pay request: a Success code, an ErrMsg text and a nested DataBean whose
 * only value is an orderid string. Its accessors satisfy IEntity as in the other entities, and
 * toString nests the bean's own toString.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class AcquirePayEntity implements IEntity {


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
    public static class DataBean {

        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    '}';
        }
    }
    /**
     * String concatenation calls Data's toString, so a result with orderid "42" and nothing else
     * set prints AcquirePayEntity{Data=DataBean{orderid='42'}, ErrMsg='null', Success=0}, and a
     * null Data prints Data=null.
     */
    @Override
    public String toString() {
        return "AcquirePayEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }
}
