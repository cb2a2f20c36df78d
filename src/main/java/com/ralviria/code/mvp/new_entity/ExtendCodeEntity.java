/*
 * Carries a cashier promotion-code response in the usual Success, ErrMsg and Data envelope. Data
 * holds the cashier's name, company, avatar link and QR code link.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 收银员推广码
 */
public class ExtendCodeEntity implements IEntity {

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
     * Getters only, so callers read these values but cannot change them.
     */
    public static class DataBean {

        private String Name;
        private String Company;
        private String HeadImg;
        private String QrcodeUrl;

        public String getName() {
            return Name;
        }

        public String getCompany() {
            return Company;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }
    }
}
