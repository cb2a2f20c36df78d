/*
 * Holds information for a QR code: int flags IsBind and IsMine plus a name and a shop name,
 * wrapped with the IEntity success code and error message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetQrcodeInfoEntity  implements IEntity{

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
         * The flags are ints rather than booleans, so callers compare them against specific
         * values; this class does not fix which value means yes, and an unset flag reads 0.
         */
        private int IsBind;
        private int IsMine;
        /**
         * The strings stay null when unset, unlike the int flags.
         */
        private String Name;
        private String ShopName;

        public int getIsBind() {
            return IsBind;
        }

        public void setIsBind(int IsBind) {
            this.IsBind = IsBind;
        }

        public int getIsMine() {
            return IsMine;
        }

        public void setIsMine(int IsMine) {
            this.IsMine = IsMine;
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
    }
}
