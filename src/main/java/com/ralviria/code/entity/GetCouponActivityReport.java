/*
 * Holds coupon activity statistics: the IEntity envelope of ErrMsg and Success, the paging fields
 * PageIndex and PageCount, and a DataBean of integer counts. In the sample every count is 0 and
 * the reply is page 1 of 1.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 优惠券活动数据
 */

public class GetCouponActivityReport implements IEntity {


    /**
     * Data : {"GetNum":0,"NewVipNum":0,"NewVipUseNum":0,"NoVipGetNum":0,"NoVipUseNum":0,"OldVipGetNum":0,"OldVipUseNum":0,"UseNum":0}
     * ErrMsg :
     * PageCount : 1
     * PageIndex : 1
     * Success : 1
     */

    private DataBean Data;
    private String ErrMsg;
    /**
     * Both paging fields default to 0 if never set, and that cannot be told apart from a reply
     * that actually sent 0.
     */
    private int PageCount;
    private int PageIndex;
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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    /**
     * Counts for one activity; the field names pair Get and Use counts under the NewVip, OldVip
     * and NoVip prefixes, GetNum and UseNum carry no prefix, and NewVipNum alone has neither Get
     * nor Use in its name. Every count is an int that reads 0 when never set, the same as a real
     * count of zero.
     */
    public static class DataBean {
        /**
         * GetNum : 0
         * NewVipNum : 0
         * NewVipUseNum : 0
         * NoVipGetNum : 0
         * NoVipUseNum : 0
         * OldVipGetNum : 0
         * OldVipUseNum : 0
         * UseNum : 0
         */

        private int GetNum;
        private int NewVipNum;
        private int NewVipUseNum;
        private int NoVipGetNum;
        private int NoVipUseNum;
        private int OldVipGetNum;
        private int OldVipUseNum;
        private int UseNum;

        public int getGetNum() {
            return GetNum;
        }

        public void setGetNum(int GetNum) {
            this.GetNum = GetNum;
        }

        public int getNewVipNum() {
            return NewVipNum;
        }

        public void setNewVipNum(int NewVipNum) {
            this.NewVipNum = NewVipNum;
        }

        public int getNewVipUseNum() {
            return NewVipUseNum;
        }

        public void setNewVipUseNum(int NewVipUseNum) {
            this.NewVipUseNum = NewVipUseNum;
        }

        public int getNoVipGetNum() {
            return NoVipGetNum;
        }

        public void setNoVipGetNum(int NoVipGetNum) {
            this.NoVipGetNum = NoVipGetNum;
        }

        public int getNoVipUseNum() {
            return NoVipUseNum;
        }

        public void setNoVipUseNum(int NoVipUseNum) {
            this.NoVipUseNum = NoVipUseNum;
        }

        public int getOldVipGetNum() {
            return OldVipGetNum;
        }

        public void setOldVipGetNum(int OldVipGetNum) {
            this.OldVipGetNum = OldVipGetNum;
        }

        public int getOldVipUseNum() {
            return OldVipUseNum;
        }

        public void setOldVipUseNum(int OldVipUseNum) {
            this.OldVipUseNum = OldVipUseNum;
        }

        public int getUseNum() {
            return UseNum;
        }

        public void setUseNum(int UseNum) {
            this.UseNum = UseNum;
        }
    }
}
