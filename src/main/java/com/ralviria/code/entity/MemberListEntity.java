/*
 * One page of the member list. Success and ErrMsg give the outcome, PageIndex gives the page, and
 * Data holds each member's name, phone, points and balance.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 会员列表，分页
 */
public class MemberListEntity implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;
    /**
     * Has no setter, so the page number cannot be changed through this class.
     */
    private int PageIndex;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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

    public int getPageIndex() {
        return PageIndex;
    }

    public static class DataBean {

        private String Name;
        private String Phone;
        /**
         * Integral and Balance are Strings here, unlike the int points in AddIntegralEntity, so
         * parse them before doing any arithmetic.
         */
        private String Integral;
        private String Balance;

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getIntegral() {
            return Integral;
        }

        public String getBalance() {
            return Balance;
        }
    }
}
