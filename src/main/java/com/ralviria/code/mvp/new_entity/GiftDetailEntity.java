/*
 * Carries one GiftDetail response: the IEntity ErrMsg and Success accessors plus a single DataBean
 * record. The record holds Id, Name, PicPath, NeedJiFen, LimitTimes, BeginTime, EndTime, Content,
 * HaveCount and State, and each is exposed through a plain getter and setter. Only DataBean is
 * Serializable, not the outer entity. Java serialization can therefore pass the record on by
 * itself but not the whole response.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class GiftDetailEntity implements IEntity {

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
         * BeginTime and EndTime are kept as unparsed Strings. Any ordering or range check against
         * them needs parsing by the caller.
         */
        private String BeginTime;
        private String Content;
        private String EndTime;
        /**
         * HaveCount is a String here, while GiftReportListEntity.DataBean holds a field of the
         * same name as an int. Moving values between the two needs a conversion.
         */
        private String HaveCount;
        private int Id;
        private int LimitTimes;
        private String Name;
        private int NeedJiFen;
        private String PicPath;
        /**
         * State is a Boolean object, not a boolean, so it can be null. Using getState() directly
         * in an if or a negation unboxes it and throws NullPointerException when State was never
         * set.
         */
        private Boolean State;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getLimitTimes() {
            return LimitTimes;
        }

        public void setLimitTimes(int limitTimes) {
            LimitTimes = limitTimes;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String picPath) {
            PicPath = picPath;
        }

        public int getNeedJiFen() {
            return NeedJiFen;
        }

        public void setNeedJiFen(int needJiFen) {
            NeedJiFen = needJiFen;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getHaveCount() {
            return HaveCount;
        }

        public void setHaveCount(String haveCount) {
            HaveCount = haveCount;
        }

        public Boolean getState() {
            return State;
        }

        public void setState(Boolean state) {
            State = state;
        }
    }
}
