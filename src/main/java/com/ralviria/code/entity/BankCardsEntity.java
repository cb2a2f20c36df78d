/*
 * Holds a list of bank card records: Success and ErrMsg for IEntity plus a List of Serializable
 * DataBean entries. Each entry has account, owner and bank texts, an id, a site id and a default
 * flag.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class BankCardsEntity implements IEntity {


    private String ErrMsg;
    private int Success;
    /**
     * Null until setData runs, and getData returns this same list, so callers must handle an empty
     * list and a null one as separate cases.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable without a declared serialVersionUID, so the id Java computes changes with any
     * added, removed or retyped field, and copies serialized earlier then fail to read back.
     */
    public static class DataBean implements Serializable{

        private String BankAddress;
        /**
         * BankCardNo and BankCardNum are two separate Strings; nothing here ties one to the other,
         * so each must be set on its own.
         */
        private String BankCardNo;
        private String BankCardNum;
        private String BankName;
        private String BankPermitInfo;
        private String BankUserName;
        private int Id;
        /**
         * IsDefault is a per-card boolean; nothing in this class limits how many cards in Data
         * carry it.
         */
        private boolean IsDefault;
        private String Mobile;
        /**
         * Id and SiteID are ints that read 0 until set.
         */
        private int SiteID;

        public String getBankAddress() {
            return BankAddress;
        }

        public void setBankAddress(String BankAddress) {
            this.BankAddress = BankAddress;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String BankCardNo) {
            this.BankCardNo = BankCardNo;
        }

        public String getBankCardNum() {
            return BankCardNum;
        }

        public void setBankCardNum(String BankCardNum) {
            this.BankCardNum = BankCardNum;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankPermitInfo() {
            return BankPermitInfo;
        }

        public void setBankPermitInfo(String BankPermitInfo) {
            this.BankPermitInfo = BankPermitInfo;
        }

        public String getBankUserName() {
            return BankUserName;
        }

        public void setBankUserName(String BankUserName) {
            this.BankUserName = BankUserName;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getSiteID() {
            return SiteID;
        }

        public void setSiteID(int SiteID) {
            this.SiteID = SiteID;
        }
    }
}
