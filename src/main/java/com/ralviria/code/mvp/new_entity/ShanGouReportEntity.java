/*
 * Holds a report response made of the Success and ErrMsg pair that IEntity declares plus one
 * DataBean of counters, open flags and role details. DataBean groups its counters under three
 * channel prefixes, Food, ShanGou and WaiSong; each channel has an order total plus Yes and No
 * counts, and every count is an int that defaults to 0. The accessors only read and write fields,
 * with no checks and no computed values.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class ShanGouReportEntity implements IEntity {

    private DataBean Data;
    private int Success;
    /**
     * Spelled errMsg with a lower-case first letter, unlike Data and Success in this class and
     * ErrMsg in the sibling entities, so a binder that matches field names exactly sees a
     * different name here.
     */
    private String errMsg;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Not static, so each DataBean holds a hidden reference to its enclosing ShanGouReportEntity
     * and can only be created as outer.new DataBean().
     */
    public class DataBean implements Serializable {

        private int ActiveFoodNoOrderCount;
        private int ActiveFoodOrderCount;
        private int ActiveFoodYesOrderCount;
        private int ActiveShanGouNoOrderCount;
        private int ActiveShanGouOrderCount;
        private int ActiveShanGouYesOrderCount;
        private int ActiveUserFoodNoOrderCount;
        private int ActiveUserFoodYesOrderCount;
        private int ActiveWaiSongNoOrderCount;
        private int ActiveWaiSongOrderCount;
        private int ActiveWaiSongYesOrderCount;
        private boolean IsOpenFood;
        private boolean IsOpenShangou;
        private boolean IsOpenWaisong;
        private int OrderCount;
        /**
         * OrderMoney is a String while every count is an int, so any sum of money needs parsing
         * first.
         */
        private String OrderMoney;
        private String RoleName;
        private int RoleType;


        /**
         * Reads and writes ActiveFoodOrderCount even though the accessor pair is spelled
         * ActivieFoof. JavaBeans introspection therefore derives the property name
         * activieFoofOrderCount rather than the field's name.
         */
        public int getActivieFoofOrderCount() {
            return ActiveFoodOrderCount;
        }

        public void setActivieFoofOrderCount(int activieFoofOrderCount) {
            ActiveFoodOrderCount = activieFoofOrderCount;
        }

        public int getActiveWaiSongOrderCount() {
            return ActiveWaiSongOrderCount;
        }

        public void setActiveWaiSongOrderCount(int activeWaiSongOrderCount) {
            ActiveWaiSongOrderCount = activeWaiSongOrderCount;
        }

        public int getActiveShanGouOrderCount() {
            return ActiveShanGouOrderCount;
        }

        public void setActiveShanGouOrderCount(int activeShanGouOrderCount) {
            ActiveShanGouOrderCount = activeShanGouOrderCount;
        }

        /**
         * IsOpenFood uses the is/set accessor pattern, so its bean property is openFood; the same
         * pattern gives openWaisong for IsOpenWaisong.
         */
        public boolean isOpenFood() {
            return IsOpenFood;
        }

        public void setOpenFood(boolean openFood) {
            IsOpenFood = openFood;
        }

        /**
         * Maps to the field IsOpenShangou even though the accessor name has a capital G, so the
         * property is openShanGou while the field ends in Shangou.
         */
        public boolean isOpenShanGou() {
            return IsOpenShangou;
        }

        public void setOpenShanGou(boolean openShanGou) {
            IsOpenShangou = openShanGou;
        }

        public boolean isOpenWaisong() {
            return IsOpenWaisong;
        }

        public void setOpenWaisong(boolean openWaisong) {
            IsOpenWaisong = openWaisong;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int orderCount) {
            OrderCount = orderCount;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        /**
         * RoleType is an int code and RoleName is its text; nothing here checks that the two
         * agree.
         */
        public int getRoleType() {
            return RoleType;
        }

        public void setRoleType(int roleType) {
            RoleType = roleType;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        /**
         * Each channel's Yes and No counts are kept apart from its total field, and nothing here
         * adds them. For 3 Yes and 2 No orders, a total of 5 appears only if ActiveFoodOrderCount
         * was set to 5.
         */
        public int getActiveFoodNoOrderCount() {
            return ActiveFoodNoOrderCount;
        }

        public void setActiveFoodNoOrderCount(int activeFoodNoOrderCount) {
            ActiveFoodNoOrderCount = activeFoodNoOrderCount;
        }

        public int getActiveFoodYesOrderCount() {
            return ActiveFoodYesOrderCount;
        }

        public void setActiveFoodYesOrderCount(int activeFoodYesOrderCount) {
            ActiveFoodYesOrderCount = activeFoodYesOrderCount;
        }

        public int getActiveWaiSongNoOrderCount() {
            return ActiveWaiSongNoOrderCount;
        }

        public void setActiveWaiSongNoOrderCount(int activeWaiSongNoOrderCount) {
            ActiveWaiSongNoOrderCount = activeWaiSongNoOrderCount;
        }

        public int getActiveWaiSongYesOrderCount() {
            return ActiveWaiSongYesOrderCount;
        }

        public void setActiveWaiSongYesOrderCount(int activeWaiSongYesOrderCount) {
            ActiveWaiSongYesOrderCount = activeWaiSongYesOrderCount;
        }

        public int getActiveShanGouYesOrderCount() {
            return ActiveShanGouYesOrderCount;
        }

        public void setActiveShanGouYesOrderCount(int activeShanGouYesOrderCount) {
            ActiveShanGouYesOrderCount = activeShanGouYesOrderCount;
        }

        public int getActiveShanGouNoOrderCount() {
            return ActiveShanGouNoOrderCount;
        }

        public void setActiveShanGouNoOrderCount(int activeShanGouNoOrderCount) {
            ActiveShanGouNoOrderCount = activeShanGouNoOrderCount;
        }

        /**
         * The two ActiveUserFood counts have no matching total field, unlike the three channels.
         */
        public int getActiveUserFoodNoOrderCount() {
            return ActiveUserFoodNoOrderCount;
        }

        public void setActiveUserFoodNoOrderCount(int activeUserFoodNoOrderCount) {
            ActiveUserFoodNoOrderCount = activeUserFoodNoOrderCount;
        }

        public int getActiveUserFoodYesOrderCount() {
            return ActiveUserFoodYesOrderCount;
        }

        public void setActiveUserFoodYesOrderCount(int activeUserFoodYesOrderCount) {
            ActiveUserFoodYesOrderCount = activeUserFoodYesOrderCount;
        }
    }

}
