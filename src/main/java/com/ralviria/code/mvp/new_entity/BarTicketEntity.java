/*
 * Holds a list reply of ticket records: error text, an int success flag and a list of Serializable
 * DataBean entries. Each entry has an id, an order id, a title, a creation time, three int states,
 * and a write-off name and time. The class implements IEntity, and every accessor is a plain field
 * read or write with no checks. Strings and the list stay null until set, and ints stay 0.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class BarTicketEntity implements IEntity {



    private String ErrMsg;
    private int Success;
    /**
     * getData returns this stored list object itself, and it is null until setData runs.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean implements Serializable {

        private String CreateTime;
        /**
         * ID is an int and OrderID is a String. They are separate values, and neither is derived
         * from the other here.
         */
        private int ID;
        private String OrderID;
        /**
         * OrderState, State and TgState are three separate int codes, each 0 when unset. Nothing
         * here assigns meaning to their values.
         */
        private int OrderState;
        private int State;
        private int TgState;
        private String Title;
        /**
         * The write-off name and time are Strings, like CreateTime, and are null until set.
         */
        private String WriteoffName;
        private String WriteoffTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String OrderID) {
            this.OrderID = OrderID;
        }

        public int getOrderState() {
            return OrderState;
        }

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getTgState() {
            return TgState;
        }

        public void setTgState(int TgState) {
            this.TgState = TgState;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getWriteoffName() {
            return WriteoffName;
        }

        public void setWriteoffName(String WriteoffName) {
            this.WriteoffName = WriteoffName;
        }

        public String getWriteoffTime() {
            return WriteoffTime;
        }

        public void setWriteoffTime(String WriteoffTime) {
            this.WriteoffTime = WriteoffTime;
        }
    }
}
