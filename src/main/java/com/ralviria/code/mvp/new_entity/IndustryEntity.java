/*
 * Carries one record in a DataBean alongside the IEntity ErrMsg and Success accessors. The record
 * holds contact fields (Tel, LinkMan), order fields (OrderID, OrderMoney, Title, Explain), three
 * times (CreateTime, PayTime, UsedTime) and three int codes (State, OrderState, TgState). Every
 * accessor stores or returns its field unchanged, with no parsing or checks between fields.
 * DataBean is Serializable and the outer class is not.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class IndustryEntity implements IEntity {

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

        private String Tel;
        /**
         * CreateTime, PayTime and UsedTime are unparsed Strings. Any of them may be null if it was
         * never set.
         */
        private String CreateTime;
        private String Explain;
        /**
         * OrderID is a String, so compare it with equals rather than ==. OrderMoney is also a
         * String and needs parsing before arithmetic.
         */
        private String OrderID;
        private String Title;
        /**
         * State, OrderState and TgState are three independent int codes with no constants or
         * mapping defined here. Each defaults to 0 when unset, and nothing keeps them consistent
         * with one another.
         */
        private int State;
        private int OrderState;
        private int TgState;
        private String OrderMoney;
        private String PayTime;
        private String LinkMan;
        private String UsedTime;

        public String getTel() {
            return Tel;
        }

        public void setTel(String tel) {
            Tel = tel;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int orderState) {
            OrderState = orderState;
        }

        public int getTgState() {
            return TgState;
        }

        public void setTgState(int tgState) {
            TgState = tgState;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String payTime) {
            PayTime = payTime;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String linkMan) {
            LinkMan = linkMan;
        }

        public String getUsedTime() {
            return UsedTime;
        }

        public void setUsedTime(String usedTime) {
            UsedTime = usedTime;
        }
    }

}
