/*
 * Carries a single Hongbao record in its DataBean, together with the IEntity ErrMsg and Success
 * fields. The record groups identity fields (Id, Type, Name, Description), BeginTime, EndTime,
 * Quantity and Message, four money amounts (Money, MinMoney, MaxMoney, LimitMinMoney), and usage
 * fields (UseLimit, UseType, UseDays, UseStartTime, UseEndTime) plus ObtainType. The DataBean is
 * Serializable and the outer class is not. Every accessor is a plain get or set with no checks
 * between fields.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class HongbaoEntity implements IEntity {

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

        private int Id;
        /**
         * Type, UseLimit, UseType and ObtainType are bare ints with no constants defined here.
         * Their meaning is fixed only by the code that fills and reads them, and an unset value
         * reads as 0.
         */
        private int Type;
        private String Name;
        /**
         * The date and time fields are unparsed Strings, so comparing BeginTime with EndTime needs
         * parsing first.
         */
        private String BeginTime;
        private String EndTime;
        private int Quantity;
        private String Message;
        /**
         * All money amounts are Strings. Comparing MinMoney and MaxMoney as text misorders them:
         * "10.00" sorts before "9.00" because '1' comes before '9'. Parse them to numbers before
         * any comparison or arithmetic.
         */
        private String MaxMoney;
        private String MinMoney;
        private String Money;
        private int UseLimit;
        private String LimitMinMoney;
        private int UseType;
        /**
         * Nothing here requires only one of UseDays or the UseStartTime/UseEndTime pair to be
         * filled. The class keeps whatever combination it is given.
         */
        private int UseDays;
        private String UseStartTime;
        private String UseEndTime;
        private String Description;
        private int ObtainType;

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String beginTime) {
            BeginTime = beginTime;
        }

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int quantity) {
            Quantity = quantity;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public String getMaxMoney() {
            return MaxMoney;
        }

        public void setMaxMoney(String maxMoney) {
            MaxMoney = maxMoney;
        }

        public String getMinMoney() {
            return MinMoney;
        }

        public void setMinMoney(String minMoney) {
            MinMoney = minMoney;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public int getUseLimit() {
            return UseLimit;
        }

        public void setUseLimit(int useLimit) {
            UseLimit = useLimit;
        }

        public String getLimitMinMoney() {
            return LimitMinMoney;
        }

        public void setLimitMinMoney(String limitMinMoney) {
            LimitMinMoney = limitMinMoney;
        }

        public int getUseType() {
            return UseType;
        }

        public void setUseType(int useType) {
            UseType = useType;
        }

        public int getUseDays() {
            return UseDays;
        }

        public void setUseDays(int useDays) {
            UseDays = useDays;
        }

        public String getUseStartTime() {
            return UseStartTime;
        }

        public void setUseStartTime(String useStartTime) {
            UseStartTime = useStartTime;
        }

        public String getUseEndTime() {
            return UseEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            UseEndTime = useEndTime;
        }


        public int getObtainType() {
            return ObtainType;
        }

        public void setObtainType(int obtainType) {
            ObtainType = obtainType;
        }
    }
}
