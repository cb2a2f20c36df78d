/*
 * Holds one query response as three parts: an int Success flag, an ErrMsg text and a single nested
 * DataBean record. Each part is read and written only through plain getters and setters. DataBean
 * keeps every value as a String, including amounts, counts, times and flags, so a caller must
 * parse a value and handle null before any arithmetic or comparison. The class has the same
 * Success and ErrMsg accessors as the IEntity types in this package but does not implement
 * IEntity.
 */
package com.ralviria.code.mvp.new_entity;

public class ParticipationQueryBean {

    /**
     * Null until setData is called and no default DataBean is created, so getData().getUser_id()
     * throws NullPointerException on a response that carries no data.
     */
    private DataBean Data;
    private String ErrMsg;
    /**
     * Primitive int, so it reads 0 when never set rather than null, and callers cannot tell an
     * unset value from an explicit 0.
     */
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

    /**
     * Static nested, so it can be created on its own, without an enclosing ParticipationQueryBean.
     */
    public static class DataBean {

        /**
         * Field names here are snake_case while the outer class uses capitalised names; any binder
         * that matches by field name relies on each exact spelling.
         */
        private String activity_name;
        private String can_dispense;
        /**
         * The consumed_amount and consumed_times values pair with rule_amount and rule_times, and
         * all four are Strings. Parse both to numbers before comparing them: compared as text,
         * "30" ranks above "100" because '3' sorts after '1'.
         */
        private String consumed_amount;
        private String consumed_times;
        private String contract_no;
        private String contract_status;
        private String discount_amount;
        private String expire_time;
        private String participated;
        private String rule_amount;
        private String rule_times;
        private String rule_type;
        private String user_id;

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getCan_dispense() {
            return can_dispense;
        }

        public void setCan_dispense(String can_dispense) {
            this.can_dispense = can_dispense;
        }

        public String getConsumed_amount() {
            return consumed_amount;
        }

        public void setConsumed_amount(String consumed_amount) {
            this.consumed_amount = consumed_amount;
        }

        public String getConsumed_times() {
            return consumed_times;
        }

        public void setConsumed_times(String consumed_times) {
            this.consumed_times = consumed_times;
        }

        public String getContract_no() {
            return contract_no;
        }

        public void setContract_no(String contract_no) {
            this.contract_no = contract_no;
        }

        public String getContract_status() {
            return contract_status;
        }

        public void setContract_status(String contract_status) {
            this.contract_status = contract_status;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getParticipated() {
            return participated;
        }

        public void setParticipated(String participated) {
            this.participated = participated;
        }

        public String getRule_amount() {
            return rule_amount;
        }

        public void setRule_amount(String rule_amount) {
            this.rule_amount = rule_amount;
        }

        public String getRule_times() {
            return rule_times;
        }

        public void setRule_times(String rule_times) {
            this.rule_times = rule_times;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
