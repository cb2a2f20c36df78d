/*
 * Holds one result made of an error message, an int status and a single DataBean record, with
 * plain getters and setters and no other logic. The three top-level accessors satisfy IEntity
 * without @Override, so changing their names or signatures stops this class compiling against that
 * interface. Both the outer class and DataBean are Serializable, and every field is a String, an
 * int or that DataBean. A whole result, record included, can therefore pass through Java
 * serialization as one object graph.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * Serializable here plus a Serializable DataBean means the full graph serializes. If a field of a
 * non-serializable type is added to either class, writeObject throws NotSerializableException
 * whenever that field is non-null.
 */
public class KaQuanHeXiaoEntity implements IEntity, Serializable {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set, and getData hands back the same instance, so changes made through its
     * setters show up in this result.
     */
    private DataBean Data;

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
     * Every field is a String, including orderMoney, needpay, needIntegral and all the time
     * fields. A caller comparing orderMoney "30" with needpay "25" must parse both before any
     * arithmetic, and unset fields stay null.
     */
    public static class DataBean implements Serializable {

        private String beginTime;
        private String cardDescribe;
        private String endTime;
        private String needIntegral;
        private String orderID;
        private String orderMoney;
        private String orderState;
        private String payTime;
        private String phone;
        private String userName;
        private String writeoffTime;
        private String membername;
        private String needpay;
        private String title;
        private String touse;
        private String tousedate;
        private String writeoffName;

        /**
         * Accessors only copy the reference; no field is trimmed, parsed or validated on the way
         * in or out.
         */
        public String getWriteoffName() {
            return writeoffName;
        }

        public void setWriteoffName(String writeoffName) {
            this.writeoffName = writeoffName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCardDescribe() {
            return cardDescribe;
        }

        public void setCardDescribe(String cardDescribe) {
            this.cardDescribe = cardDescribe;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getNeedIntegral() {
            return needIntegral;
        }

        public void setNeedIntegral(String needIntegral) {
            this.needIntegral = needIntegral;
        }

        public String getOrderID() {
            return orderID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getWriteoffTime() {
            return writeoffTime;
        }

        public void setWriteoffTime(String writeoffTime) {
            this.writeoffTime = writeoffTime;
        }

        public String getMembername() {
            return membername;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public String getNeedpay() {
            return needpay;
        }

        public void setNeedpay(String needpay) {
            this.needpay = needpay;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTouse() {
            return touse;
        }

        public void setTouse(String touse) {
            this.touse = touse;
        }

        public String getTousedate() {
            return tousedate;
        }

        public void setTousedate(String tousedate) {
            this.tousedate = tousedate;
        }
    }
}
