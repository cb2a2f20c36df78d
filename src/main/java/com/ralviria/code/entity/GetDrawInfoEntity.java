/*
 * Holds a response with a success code, an error message and one DataBean of bank card number,
 * bank name, card holder name and mobile number. The IEntity overrides expose the two status
 * fields, while getData reaches the payload.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetDrawInfoEntity implements IEntity{
    /**
     * Stays null until setData is called, so callers must check it before reading any card field.
     */
    private DataBean Data;
    private String ErrMsg;
    /**
     * A primitive, so it reads 0 when never set rather than null.
     */
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean dataBean) {
        this.Data = dataBean;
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
        private String BankCardNo;
        private String BankName;
        private String BankUserName;
        private String Mobile;

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.BankCardNo = bankCardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            this.BankName = bankName;
        }

        public String getBankUserName() {
            return BankUserName;
        }

        public void setBankUserName(String bankUserName) {
            this.BankUserName = bankUserName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            this.Mobile = mobile;
        }
    }
}
