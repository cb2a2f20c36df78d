/*
 * Models a response listing site users grouped by shop: Data is a list of shop DataBeans, each
 * with a ShopID, a ShopName and a list of ListBean users. A ListBean holds the user's ID, name,
 * password, telephone, type and group, repeats the parent's ShopID and ShopName, and adds an int
 * sign. Status comes through the IEntity success code and error message, and the two-level layout
 * of shops, then list, matches GetGroupListEntity.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class GetSiteUserListEntity implements IEntity {
    private String ErrMsg;
    private int Success;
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
         * Uses the same lower-case name as the nested list in GetGroupListEntity; a name-based
         * parser such as Gson binds it only under "list".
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
            /**
             * GroupID 0 is also what an unset int holds, so a 0 here does not by itself show
             * whether the user has a group.
             */
            private int GroupID;
            private String GroupName;
            private int ID;
            private String Name;
            private String Password;
            /**
             * Copies the parent DataBean's ShopID and ShopName; nothing here keeps these copies in
             * step with the parent.
             */
            private int ShopID;
            private String ShopName;
            private String Telphone;
            /**
             * Type is an int code paired with the TypeName label; each is set on its own, so the
             * two can disagree.
             */
            private int Type;
            private String TypeName;
            /**
             * A primitive, so it reads 0 until setSign is called, and every row starts with that
             * same value whether or not the source supplied one.
             */
            private int sign;

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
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

            public void setGroupName(String GroupName) {
                this.GroupName = GroupName;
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

            public String getPassword() {
                return Password;
            }

            public void setPassword(String Password) {
                this.Password = Password;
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

            public String getTelphone() {
                return Telphone;
            }

            public void setTelphone(String Telphone) {
                this.Telphone = Telphone;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }
        }
    }
}
