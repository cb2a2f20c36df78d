/*
 * Holds one page of groups: PageCount and PageIndex give the paging, Data lists the groups, and
 * the IEntity methods expose the success code and error message. Each group row carries the same
 * fields as GetGroupListEntity's ListBean (head, phone, ID, name, shop ID and shop name), but here
 * the rows sit in a flat list. Each row is Serializable, so a single row can be serialized on its
 * own.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class GroupingEntity implements IEntity {
    private String ErrMsg;
    private int Success;
    private int PageCount;
    private int PageIndex;
    /**
     * Null until set; because PageIndex and PageCount are ints that default to 0, a page that was
     * never filled looks like page 0 of 0.
     */
    private List<DataBean> Data;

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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Its fields are only Strings and ints, so default Java serialization covers the whole row; no
     * serialVersionUID is declared, so the JVM derives one, and changing the fields changes that
     * value.
     */
    public static class DataBean implements Serializable {
        private String GroupHead;
        private String GroupPhone;
        private int ID;
        private String Name;
        private int ShopID;
        private String ShopName;

        public String getGroupHead() {
            return GroupHead;
        }

        public void setGroupHead(String GroupHead) {
            this.GroupHead = GroupHead;
        }

        public String getGroupPhone() {
            return GroupPhone;
        }

        public void setGroupPhone(String GroupPhone) {
            this.GroupPhone = GroupPhone;
        }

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

        public int getShopID() {
            return ShopID;
        }

        public void setShopID(int ShopID) {
            this.ShopID = ShopID;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }
}
