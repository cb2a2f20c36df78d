/*
 * Describes one user's detail record: the DataBean carries the user's ID, name, type, telephone
 * and head image together with the shop and group the user belongs to, including the shop address
 * and group person. The outer class pairs that record with the IEntity success code and error
 * message, and getData returns null until setData runs.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetMyInfoDetailsEntity  implements IEntity{

    private DataBean Data;
    private String ErrMsg;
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

    public static class DataBean {
        /**
         * IDs and Type are ints, so any field that was never set reads 0; treat 0 as possibly
         * unset rather than as a real ID.
         */
        private int GroupID;
        private String GroupName;
        private String GroupPerson;
        private String HeadImg;
        private int ID;
        private String Name;
        /**
         * Kept and returned exactly as set; this class applies no transformation to it.
         */
        private String Password;
        private String ShopAddress;
        private int ShopID;
        private String ShopName;
        /**
         * If a name-based parser such as Gson fills this class, the exact spelling Telphone is the
         * key it binds, so renaming the field would stop the value arriving.
         */
        private String Telphone;
        /**
         * Type is a numeric code and TypeName its text label; each is set separately, so nothing
         * here keeps them consistent.
         */
        private int Type;
        private String TypeName;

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

        public String getGroupPerson() {
            return GroupPerson;
        }

        public void setGroupPerson(String GroupPerson) {
            this.GroupPerson = GroupPerson;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public void setHeadImg(String HeadImg) {
            this.HeadImg = HeadImg;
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

        public String getShopAddress() {
            return ShopAddress;
        }

        public void setShopAddress(String ShopAddress) {
            this.ShopAddress = ShopAddress;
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
