/*
 * Holds the IEntity status pair and one Serializable DataBean of twelve fields, eleven Strings
 * plus the int Type. All accessors only store and return values.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class OtherCardEntity  implements IEntity, Serializable {

    private int Success;
    private String ErrMsg;
    private DataBean Data;

    /**
     * Stays null until setData runs, so callers should check it before reading DataBean fields.
     */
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
     * Serializable like the outer class, so an instance can be written as one object graph.
     */
    public static class DataBean implements Serializable{

        /**
         * Begtime, Endtime and Createtime are plain Strings; no date parsing or check of their
         * order happens here.
         */
        private String Begtime;
        private String Endtime;
        private String OrderID;
        private String OrderMoney;
        private String OrderState;
        private String Createtime;
        private String Explain;
        /**
         * Type is the only int field and defaults to 0 when never set. Nothing here limits its
         * range or names its values.
         */
        private int Type;
        /**
         * NeedIntegral is kept as a String, so any numeric use requires parsing by the caller.
         */
        private String NeedIntegral;
        private String UserName;
        private String Phone;
        private String Title;

        public String getExplain() {
            return Explain;
        }

        /**
         * These setters assign without this. because the parameter names start lowercase and so do
         * not shadow the capitalized fields. Renaming a parameter to match its field exactly would
         * turn each assignment into a self-assignment of the parameter.
         */
        public void setExplain(String explain) {
            Explain = explain;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String orderState) {
            OrderState = orderState;
        }

        public String getCreatetime() {
            return Createtime;
        }

        public void setCreatetime(String createtime) {
            Createtime = createtime;
        }

        public String getBegtime() {
            return Begtime;
        }

        public void setBegtime(String begtime) {
            Begtime = begtime;
        }

        public String getEndtime() {
            return Endtime;
        }

        public void setEndtime(String endtime) {
            Endtime = endtime;
        }

        public String getNeedIntegral() {
            return NeedIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            NeedIntegral = needIntegral;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
