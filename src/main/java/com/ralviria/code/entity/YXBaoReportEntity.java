/*
 * Wraps a single report made of a Message, a boolean Successed flag and one DataBean. The DataBean
 * holds a company name, a logo string and five int counters: today's and yesterday's get and use
 * counts plus an expired-activity count. Every value is stored and returned unchanged, no totals
 * or differences are computed, and the counters read 0 when never set.
 */
package com.ralviria.code.entity;

public class YXBaoReportEntity {
    private String Message;
    private DataBean Data;
    private boolean Successed;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    /**
     * Holds one report. The today and yesterday pairs are separate fields rather than a list, so
     * adding another period means adding fields and accessors here. Logo is held as a plain string
     * and is not loaded or checked.
     */
    public static class DataBean {

        private String Company;
        private String Logo;
        private int TodayGetCount;
        private int TodayUseCount;
        private int YesterdayGetCount;
        private int YesterdayUseCount;
        private int ExpiredActivityCount;

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public int getTodayGetCount() {
            return TodayGetCount;
        }

        public void setTodayGetCount(int TodayGetCount) {
            this.TodayGetCount = TodayGetCount;
        }

        public int getTodayUseCount() {
            return TodayUseCount;
        }

        public void setTodayUseCount(int TodayUseCount) {
            this.TodayUseCount = TodayUseCount;
        }

        public int getYesterdayGetCount() {
            return YesterdayGetCount;
        }

        public void setYesterdayGetCount(int YesterdayGetCount) {
            this.YesterdayGetCount = YesterdayGetCount;
        }

        public int getYesterdayUseCount() {
            return YesterdayUseCount;
        }

        public void setYesterdayUseCount(int YesterdayUseCount) {
            this.YesterdayUseCount = YesterdayUseCount;
        }

        public int getExpiredActivityCount() {
            return ExpiredActivityCount;
        }

        public void setExpiredActivityCount(int ExpiredActivityCount) {
            this.ExpiredActivityCount = ExpiredActivityCount;
        }
    }
}
