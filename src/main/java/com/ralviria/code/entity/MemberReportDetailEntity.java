/*
 * Holds member statistics: the IEntity status pair and one DataBean of int counts. The counts
 * cover today, the overall total, the month total, and three-month totals split into old and new
 * members. Nothing is derived here; every count is stored as set and reads 0 if absent.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 会员统计详情
 */
public class MemberReportDetailEntity implements IEntity {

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

    public void setErrMsg(String Msg) {
        this.ErrMsg = Msg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Concatenates the fields, so a null Data appears as "Data=null".
     */
    @Override
    public String toString() {
        return "MemberReportDetailEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    public static class DataBean {

        private int TodayCount;
        private int TotalCount;

        /**
         * No relation between ThreeMonthCount and the old and new counts is enforced. A caller
         * that expects the split to add up (for example, 12 old plus 8 new equal 20) must check
         * that itself.
         */
        private int ThreeMonthCount;
        private int ThreeMonthOldCount;
        private int ThreeMonthNewCount;
        private int MonthTotalCount;

        public int getMonthTotalCount() {
            return MonthTotalCount;
        }

        public void setMonthTotalCount(int monthTotalCount) {
            MonthTotalCount = monthTotalCount;
        }

        public int getThreeMonthCount() {
            return ThreeMonthCount;
        }

        public void setThreeMonthCount(int threeMonthCount) {
            ThreeMonthCount = threeMonthCount;
        }

        public int getThreeMonthOldCount() {
            return ThreeMonthOldCount;
        }

        public void setThreeMonthOldCount(int threeMonthOldCount) {
            ThreeMonthOldCount = threeMonthOldCount;
        }

        public int getThreeMonthNewCount() {
            return ThreeMonthNewCount;
        }

        public void setThreeMonthNewCount(int threeMonthNewCount) {
            ThreeMonthNewCount = threeMonthNewCount;
        }

        public int getTodayCount() {
            return TodayCount;
        }

        public void setTodayCount(int TodayCount) {
            this.TodayCount = TodayCount;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Prints only TodayCount and TotalCount, so the month and three-month counts never appear
         * in this text or in the outer toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "TodayCount=" + TodayCount +
                    ", TotalCount=" + TotalCount +
                    '}';
        }
    }
}
