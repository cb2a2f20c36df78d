/*
 * Models a response listing groups nested by shop: Data is a list of shop DataBeans, each holding
 * its ShopID, ShopName and a list of ListBean groups. Each ListBean repeats its own ShopID and
 * ShopName beside the group ID, name, head and phone, so a group can be shown without walking back
 * to its parent shop. Status comes through the IEntity success code and error message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class GetGroupListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set; a null list and an empty list are different cases for code that iterates the
     * shops.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int ShopID;
        private String ShopName;
        /**
         * Lower-case, unlike its sibling fields; if a field-name-based parser such as Gson fills
         * this class, the only key it binds here is exactly "list".
         */
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String GroupHead;
            private String GroupPhone;
            private int ID;
            private String Name;
            /**
             * Duplicates the parent DataBean's ShopID, and nothing here keeps the two in step, so
             * setting one does not change the other.
             */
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
}
