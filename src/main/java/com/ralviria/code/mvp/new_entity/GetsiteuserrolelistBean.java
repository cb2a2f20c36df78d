/*
 * Holds a response made of an error message, a success flag and a DataBean that sorts site users
 * into three lists: WaiSongList, ShanGouList and FoodList. The outer class meets IEntity through
 * the ErrMsg and Success accessors, while Data is reached only through its own getter and setter.
 * Each list has its own nested bean type, but all three types carry the same six fields (HeadImg,
 * Mobile, Name, ShopName, SiteUserId, SiteUserType). Moving a user from one list to another
 * therefore means building a new object of the target type. No field starts with a value, so Data
 * and the lists are null and Success is 0 until something sets them.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class GetsiteuserrolelistBean implements IEntity {

    /**
     * Success is a primitive int, so a response that never sets it reads as 0 rather than as a
     * missing value.
     */
    private String ErrMsg;
    private int Success;
    /**
     * Data starts null; callers must check it before reaching for any of the three lists.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
    /**
     * The three lists are independent fields that default to null. A caller iterating them has to
     * allow for null as well as for an empty list.
     */
    public static class DataBean {
        private List<WaiSongListBean> WaiSongList;
        private List<ShanGouListBean> ShanGouList;
        private List<FoodListBean> FoodList;

        public List<FoodListBean> getFoodList() {
            return FoodList;
        }

        /**
         * The setter stores the given list reference itself. Adding to or removing from that list
         * later also changes what getFoodList returns.
         */
        public void setFoodList(List<FoodListBean> foodList) {
            FoodList = foodList;
        }

        public List<ShanGouListBean> getShanGouList() {
            return ShanGouList;
        }

        public void setShanGouList(List<ShanGouListBean> shanGouList) {
            ShanGouList = shanGouList;
        }

        public List<WaiSongListBean> getWaiSongList() {
            return WaiSongList;
        }

        public void setWaiSongList(List<WaiSongListBean> waiSongList) {
            WaiSongList = waiSongList;
        }
        /**
         * Declaring only this six-argument constructor removes Java's default no-argument
         * constructor. Any code creating a ShanGouListBean must therefore supply all six values.
         */
        public static class ShanGouListBean {
            public ShanGouListBean(String headImg, String mobile, String name, String shopName, int siteUserId, String siteUserType) {
                HeadImg = headImg;
                Mobile = mobile;
                Name = name;
                ShopName = shopName;
                SiteUserId = siteUserId;
                SiteUserType = siteUserType;
            }

            private String HeadImg;
            private String Mobile;
            private String Name;
            private String ShopName;
            /**
             * SiteUserId is an int, so an absent id reads as 0 rather than null.
             */
            private int SiteUserId;
            private String SiteUserType;

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public int getSiteUserId() {
                return SiteUserId;
            }

            public void setSiteUserId(int SiteUserId) {
                this.SiteUserId = SiteUserId;
            }

            public String getSiteUserType() {
                return SiteUserType;
            }

            public void setSiteUserType(String SiteUserType) {
                this.SiteUserType = SiteUserType;
            }
        }

        /**
         * FoodListBean is the only one of the three row types with two constructors.
         */
        public static class FoodListBean {
            /**
             * Sets only SiteUserId; HeadImg, Mobile, Name, ShopName and SiteUserType stay null
             * until their setters are called.
             */
            public FoodListBean(int siteUserId) {
                SiteUserId = siteUserId;
            }

            public FoodListBean(String headImg, String mobile, String name, String shopName, int siteUserId, String siteUserType) {
                HeadImg = headImg;
                Mobile = mobile;
                Name = name;
                ShopName = shopName;
                SiteUserId = siteUserId;
                SiteUserType = siteUserType;
            }

            private String HeadImg;
            private String Mobile;
            private String Name;
            private String ShopName;
            private int SiteUserId;
            private String SiteUserType;

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public int getSiteUserId() {
                return SiteUserId;
            }

            public void setSiteUserId(int SiteUserId) {
                this.SiteUserId = SiteUserId;
            }

            public String getSiteUserType() {
                return SiteUserType;
            }

            public void setSiteUserType(String SiteUserType) {
                this.SiteUserType = SiteUserType;
            }
        }
        /**
         * Unlike the other two row types, WaiSongListBean declares its fields before its
         * constructor. Like ShanGouListBean, it has no no-argument constructor.
         */
        public static class WaiSongListBean {

            private String HeadImg;
            private String Mobile;
            private String Name;
            private String ShopName;
            private int SiteUserId;
            private String SiteUserType;

            /**
             * All the six-argument constructors in this file take headImg, mobile, name, shopName,
             * siteUserId, siteUserType in that order. Four of these are Strings, so passing two of
             * them swapped still compiles and silently stores each value in the other field.
             */
            public WaiSongListBean(String headImg, String mobile, String name, String shopName, int siteUserId, String siteUserType) {
                HeadImg = headImg;
                Mobile = mobile;
                Name = name;
                ShopName = shopName;
                SiteUserId = siteUserId;
                SiteUserType = siteUserType;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setShopName(String ShopName) {
                this.ShopName = ShopName;
            }

            public int getSiteUserId() {
                return SiteUserId;
            }

            public void setSiteUserId(int SiteUserId) {
                this.SiteUserId = SiteUserId;
            }

            public String getSiteUserType() {
                return SiteUserType;
            }

            public void setSiteUserType(String SiteUserType) {
                this.SiteUserType = SiteUserType;
            }
        }


    }

}
