/*
 * Wraps a staff-list response. Each staff entry has an int SiteUserId plus name, mobile, avatar,
 * shop and SiteUserType as strings.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 店员列表
 */
public class GetsiteuserlistBean implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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
     * Unlike the outer class, this is Serializable, so one staff entry can travel in an Intent or
     * Bundle. Its fields are all Strings or ints, which serialize without further work.
     */
    public static class DataBean implements Serializable {

        private int SiteUserId;
        private String Name;
        private String Mobile;
        private String HeadImg;
        private String ShopName;
        /**
         * The staff type is text, not a numeric code.
         */
        private String SiteUserType;

        public int getSiteUserId() {
            return SiteUserId;
        }

        public String getName() {
            return Name;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getSiteUserType() {
            return SiteUserType;
        }
    }
}
