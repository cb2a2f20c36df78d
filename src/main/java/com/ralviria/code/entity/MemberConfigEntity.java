/*
 * Holds one result with an error message, an int status and a DataBean carrying a single boolean
 * flag, IsAggregatePay.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class MemberConfigEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public static class DataBean {

        /**
         * A boolean defaults to false, so an unset flag reads as false. The getter is named
         * isIsAggregatePay because the bean-style is prefix sits in front of the whole field name.
         */
        private boolean IsAggregatePay;

        public boolean isIsAggregatePay() {
            return IsAggregatePay;
        }

        public void setIsAggregatePay(boolean IsAggregatePay) {
            this.IsAggregatePay = IsAggregatePay;
        }
    }
}
