/*
 * Result of the add-points call. Success and ErrMsg report the outcome, and Data holds the
 * member's name, balance and points.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 会员积分充值结果
 */
public class AddIntegralEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    /**
     * An int, not a boolean; each caller decides which value counts as success.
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

    public static class DataBean {

        private String Name;
        /**
         * Balance is a String while Integral is an int, so the two need different handling for
         * display or arithmetic.
         */
        private String Balance;
        private int Integral;

        public String getName() {
            return Name;
        }

        public String getBalance() {
            return Balance;
        }

        public int getIntegral() {
            return Integral;
        }
    }
}
