/*
 * Carries a status through the IEntity accessors and one DataBean holding two long totals,
 * Recharge and Consum; all accessors pass values straight through.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

public class IntegralReportEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set, so callers reading the totals need to check it first.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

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

    /**
     * Both totals read 0 when never set, so a zero total cannot be told apart from a missing one.
     */
    public static class DataBean {

        private long Recharge;
        private long Consum;

        public long getConsum() {
            return Consum;
        }

        public void setConsum(long consum) {
            Consum = consum;
        }

        public long getRecharge() {
            return Recharge;
        }

        public void setRecharge(int recharge) {
            Recharge = recharge;
        }
    }
}
