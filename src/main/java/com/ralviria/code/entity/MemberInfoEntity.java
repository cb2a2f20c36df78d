/*
 * Holds a member lookup response: the IEntity status pair ErrMsg and Success, and one DataBean of
 * profile and account figures such as balance, card number, discount, level, phone, integral and
 * member id. Both the outer class and DataBean implement Serializable, and they must stay that way
 * together. Serializing the outer object also serializes its Data field, and a non-serializable
 * DataBean would make that throw NotSerializableException. All values are stored exactly as set.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * 获取会员信息实体
 */
public class MemberInfoEntity implements Serializable, IEntity {

    private String ErrMsg;
    private int Success;

    /**
     * Null until setData is called, so check it before reading profile fields.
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
     * No serialVersionUID is declared, so adding or removing a field changes the derived value and
     * older serialized forms no longer load.
     */
    public static class DataBean implements Serializable{


        /**
         * Money-like values such as balance, discount and totalrecharge are strings, so they need
         * parsing before arithmetic and may be null.
         */
        private String balance;
        private String name;
        private String cardno;
        private String discount;
        private String headimg;
        /**
         * integral and MemberId are primitive ints that read 0 when never set, which cannot be
         * told apart from a real 0.
         */
        private int integral;
        private String levelname;
        private String phone;
        private String totalrecharge;
        private int MemberId;
        /**
         * ConsumeMoney : 会员总消费金额
         * ConsumeCount : 累计消费次数
         * CreateTime : 会员注册时间
         */

        private String ConsumeMoney;
        /**
         * ConsumeCount is a string even though it holds a count. Comparing two counts as text
         * orders them character by character; for example, "9" sorts after "10".
         */
        private String ConsumeCount;
        private String CreateTime;

        public String getConsumeMoney() {
            return ConsumeMoney;
        }

        public void setConsumeMoney(String ConsumeMoney) {
            this.ConsumeMoney = ConsumeMoney;
        }

        public String getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(String ConsumeCount) {
            this.ConsumeCount = ConsumeCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getLevelname() {
            return levelname;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTotalrecharge() {
            return totalrecharge;
        }

        public void setTotalrecharge(String totalrecharge) {
            this.totalrecharge = totalrecharge;
        }

        public int getMemberId() {
            return MemberId;
        }

        public void setMemberId(int memberId) {
            MemberId = memberId;
        }

    }
}
