/*
 * Holds one paged batch-query reply: error text, an int success flag, a page count and index, and
 * a list of DataBean entries. Each entry describes one activity with its number, name, start and
 * end times, several counts, rule settings, shop list and brand name. Both classes implement
 * Serializable, so a reply can be serialized together with its entries. Every value is a plain
 * field with a getter and setter, and no checks or conversion happen. Strings and the list stay
 * null until set, and ints stay 0.
 */
package com.ralviria.code.mvp.new_entity;

import java.io.Serializable;
import java.util.List;

public class ActivityBatchqueryBean implements Serializable{



    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are stored exactly as given. Nothing here keeps PageIndex within
     * PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * setData stores the list reference and getData returns that same object, so a change made
     * through either one shows in the other. It is null until setData runs.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * This class must stay Serializable itself, because serializing the outer bean also writes
     * each element of Data.
     */
    public static class DataBean implements Serializable{

        private String activity_no;
        private String activity_name;
        private String start_time;
        private String end_time;
        /**
         * Counts other than trade_count are held as Strings, so callers must parse them before
         * doing arithmetic. trade_count is an int and is 0 when unset.
         */
        private String contract_count;
        private int trade_count;
        private String promising_count;
        private String violated_count;
        private String finished_count;
        /**
         * Rule settings are stored as given. rule_discount is an int and the rest are Strings,
         * with no format checked here.
         */
        private String rule_type;
        private String rule_period;
        private String rule_amount;
        private int rule_discount;
        private String rule_times;
        /**
         * Held as a single String. Nothing here splits it into separate shops.
         */
        private String activity_shop_list;
        private String brand_name;

        public String getActivity_no() {
            return activity_no;
        }

        public void setActivity_no(String activity_no) {
            this.activity_no = activity_no;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getContract_count() {
            return contract_count;
        }

        public void setContract_count(String contract_count) {
            this.contract_count = contract_count;
        }

        public int getTrade_count() {
            return trade_count;
        }

        public void setTrade_count(int trade_count) {
            this.trade_count = trade_count;
        }

        public String getPromising_count() {
            return promising_count;
        }

        /**
         * promising_count is written only through this method, setPromising_coun, and no other
         * setter touches it.
         */
        public void setPromising_coun(String promising_count) {
            this.promising_count = promising_count;
        }

        public String getViolated_count() {
            return violated_count;
        }

        public void setViolated_count(String violated_count) {
            this.violated_count = violated_count;
        }

        public String getFinished_count() {
            return finished_count;
        }

        public void setFinished_count(String finished_count) {
            this.finished_count = finished_count;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public String getRule_period() {
            return rule_period;
        }

        public void setRule_period(String rule_period) {
            this.rule_period = rule_period;
        }

        public String getRule_amount() {
            return rule_amount;
        }

        public void setRule_amount(String rule_amount) {
            this.rule_amount = rule_amount;
        }

        public int getRule_discount() {
            return rule_discount;
        }

        public void setRule_discount(int rule_discount) {
            this.rule_discount = rule_discount;
        }

        public String getRule_times() {
            return rule_times;
        }

        public void setRule_times(String rule_times) {
            this.rule_times = rule_times;
        }

        public String getActivity_shop_list() {
            return activity_shop_list;
        }

        public void setActivity_shop_list(String activity_shop_list) {
            this.activity_shop_list = activity_shop_list;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }
    }
}
