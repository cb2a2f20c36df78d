/*
 * Holds a user record inside a response envelope. The envelope has an int Success code, an ErrMsg
 * string and a nested DataBean with the profile fields, all read and written through plain getters
 * and setters. The ErrMsg and Success accessors override the IEntity contract, so code that
 * handles IEntity values can read this response's status without knowing its Data type. No
 * accessor validates or converts anything: object fields stay null until set, and int fields stay
 * 0. toString on both levels builds a one-line text dump.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class UserEntity implements IEntity {

    /**
     * Null until setData is called. toString then prints Data=null rather than failing, because
     * string concatenation turns a null reference into the text null.
     */
    private DataBean Data;
    private String ErrMsg;
    /**
     * An int code rather than a boolean. It stays 0 when never set, so a reader cannot tell an
     * unset code from a returned 0.
     */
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

    @Override
    public String toString() {
        return "UserEntity{" +
            "Data=" + Data +
            ", ErrMsg='" + ErrMsg + '\'' +
            ", Success=" + Success +
            '}';
    }

    /**
     * Static nested, so a DataBean can be created without an outer UserEntity. Field names keep
     * their mixed casing (LogID and HeadImg beside siteid), and renaming one changes the property
     * name that any name-based mapper would match.
     */
    public static class DataBean {

        private int LogID;
        private String company;
        private String level;
        private String shopname;
        private int siteid;
        private int siteuserid;
        private String siteusername;
        private String siteuserphone;
        private String siteusertype;
        private int isopenhb;
        /**
         * These state and flag values are plain ints with no range check, so any int is stored,
         * and an unset one reads 0.
         */
        private int alipaystate;
        private int qqstate;
        private int wxstate;
        private String HeadImg;
        private String guid;
        /**
         * Stored and returned as a plain String. It is left out of toString, so it never appears
         * in that dump.
         */
        private String password;
        private String groupid;
        private String shopid;
        private String syyid;
        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
        }

        public int getAlipaystate() {
            return alipaystate;
        }

        public void setAlipaystate(int alipaystate) {
            this.alipaystate = alipaystate;
        }

        public int getQqstate() {
            return qqstate;
        }

        public void setQqstate(int qqstate) {
            this.qqstate = qqstate;
        }

        public int getWxstate() {
            return wxstate;
        }

        public void setWxstate(int wxstate) {
            this.wxstate = wxstate;
        }

        public int getIsopenhb() {
            return isopenhb;
        }

        public void setIsopenhb(int isopenhb) {
            this.isopenhb = isopenhb;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getSyyid() {
            return syyid;
        }

        public void setSyyid(String syyid) {
            this.syyid = syyid;
        }

        public int getLogID() {
            return LogID;
        }

        public void setLogID(int LogID) {
            this.LogID = LogID;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public int getSiteid() {
            return siteid;
        }

        public void setSiteid(int siteid) {
            this.siteid = siteid;
        }

        public int getSiteuserid() {
            return siteuserid;
        }

        public void setSiteuserid(int siteuserid) {
            this.siteuserid = siteuserid;
        }

        public String getSiteusername() {
            return siteusername;
        }

        public void setSiteusername(String siteusername) {
            this.siteusername = siteusername;
        }

        public String getSiteuserphone() {
            return siteuserphone;
        }

        public void setSiteuserphone(String siteuserphone) {
            this.siteuserphone = siteuserphone;
        }

        public String getSiteusertype() {
            return siteusertype;
        }

        public void setSiteusertype(String siteusertype) {
            this.siteusertype = siteusertype;
        }

        /**
         * Prints the fields from LogID to guid; password, groupid, shopid and syyid are not
         * included. The int flags from isopenhb to wxstate are wrapped in single quotes like
         * strings, so a value of 1 prints as isopenhb='1', while siteid 5 prints unquoted as
         * siteid=5.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                "LogID=" + LogID +
                ", company='" + company + '\'' +
                ", level='" + level + '\'' +
                ", shopname='" + shopname + '\'' +
                ", siteid=" + siteid +
                ", siteuserid=" + siteuserid +
                ", siteusername='" + siteusername + '\'' +
                ", siteuserphone='" + siteuserphone + '\'' +
                ", siteusertype='" + siteusertype + '\'' +
                ", isopenhb='" + isopenhb + '\'' +
                ", alipaystate='" + alipaystate + '\'' +
                ", qqstate='" + qqstate + '\'' +
                ", wxstate='" + wxstate + '\'' +
                ", HeadImg='" + HeadImg + '\'' +
                ", guid='" + guid + '\'' +
                '}';
        }
    }
}
