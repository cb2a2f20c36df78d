/*
 * One page of cashier accounts. Success and ErrMsg give the outcome, PageIndex the page and Data
 * the cashiers. Each cashier carries an id, name, phone, password, shop and group. DataBean is
 * Serializable, so a whole cashier can be placed in an Intent or Bundle.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 收银员列表（/Shop/GetSiteUserList/），分页
 */
public class SellerNumberEntity implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;
    /**
     * Read-only here; no setter exists.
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
     * 收银员；selecter 为本地选中状态
     */
    public static class DataBean implements Serializable {

        /**
         * ID has a setter, so a cashier record can be assembled locally with a chosen ID.
         */
        private int ID;
        private String Name;
        private String Telphone;
        private String Password;
        private int ShopID;
        private String ShopName;
        /**
         * GroupID has a setter while ShopID does not, so only the group can be changed on a
         * received cashier.
         */
        private int GroupID;
        private String GroupName;
        private String TypeName;
        /**
         * Starts false on every item, so nothing is selected until setSelecter is called.
         */
        private boolean selecter;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getTelphone() {
            return Telphone;
        }

        public String getPassword() {
            return Password;
        }

        public int getShopID() {
            return ShopID;
        }

        public String getShopName() {
            return ShopName;
        }

        public int getGroupID() {
            return GroupID;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        public String getGroupName() {
            return GroupName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public boolean isSelecter() {
            return selecter;
        }

        public void setSelecter(boolean selecter) {
            this.selecter = selecter;
        }
    }
}
