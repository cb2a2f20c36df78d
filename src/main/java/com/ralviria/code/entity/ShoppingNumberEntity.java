/*
 * One page of shops. Success and ErrMsg give the outcome, PageIndex the page and Data the shops,
 * each with id, name, picture, phone and address. DataBean is Serializable, so a whole shop can
 * travel in an Intent or Bundle.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 门店列表（/Shop/GetShopList/），分页
 */
public class ShoppingNumberEntity implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;
    /**
     * Read-only; no setter exists for the page number.
     */
    private int PageIndex;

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

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * 门店；selecter 为本地选中状态
     */
    public static class DataBean implements Serializable {

        private int ID;
        private String ShopName;
        /**
         * Address is stored alongside the separate Province, City, District and DetailedAddress
         * fields, and nothing here joins or reconciles them.
         */
        private String Address;
        private String PicPath;
        private String Province;
        private String City;
        private String District;
        private String DetailedAddress;
        private String Telephone;
        /**
         * Starts false for each item, so no shop is selected until setSelecter is called.
         */
        private boolean selecter;

        public int getID() {
            return ID;
        }

        /**
         * Only ID and ShopName have setters, so a shop's id and name can be edited locally while
         * the address fields stay as received.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getAddress() {
            return Address;
        }

        public String getPicPath() {
            return PicPath;
        }

        public String getProvince() {
            return Province;
        }

        public String getCity() {
            return City;
        }

        public String getDistrict() {
            return District;
        }

        public String getDetailedAddress() {
            return DetailedAddress;
        }

        public String getTelephone() {
            return Telephone;
        }

        public boolean isSelecter() {
            return selecter;
        }

        public void setSelecter(boolean selecter) {
            this.selecter = selecter;
        }
    }
}
