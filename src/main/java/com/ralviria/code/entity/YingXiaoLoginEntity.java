/*
 * Wraps a login response made of a Message, a boolean Successed flag read through isSuccessed, and
 * a DataBean. The DataBean holds a company name, an int LgoinType, a Token string and an int
 * SiteId, all stored and returned as given.
 */
package com.ralviria.code.entity;

public class YingXiaoLoginEntity {

    private DataBean Data;
    private String Message;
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

    public static class DataBean {

        private String Company;
        /**
         * The field and its accessors are spelled LgoinType, so getLgoinType and setLgoinType are
         * the names to call. Any name-based mapping matches that exact spelling.
         */
        private int LgoinType;
        private String Token;
        private int SiteId;

        public int getSiteId() {
            return SiteId;
        }

        public void setSiteId(int siteId) {
            SiteId = siteId;
        }

        public String getCompany() {
            return Company;
        }

        public void setCompany(String Company) {
            this.Company = Company;
        }

        public int getLgoinType() {
            return LgoinType;
        }

        public void setLgoinType(int LgoinType) {
            this.LgoinType = LgoinType;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
