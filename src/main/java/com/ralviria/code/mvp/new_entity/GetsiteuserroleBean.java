/*
 * Wraps the staff-role response, whose Data holds three boolean flags.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 店员的闪购/外送/上餐身份
 */
public class GetsiteuserroleBean implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    public static class DataBean {

        /**
         * Booleans default to false, so a flag missing from the response reads as not held.
         */
        private boolean IsShanGou;
        private boolean IsWaiSong;
        private boolean IsFood;

        /**
         * The getters repeat the Is prefix (isIsShanGou) because the field names themselves start
         * with Is.
         */
        public boolean isIsShanGou() {
            return IsShanGou;
        }

        public boolean isIsWaiSong() {
            return IsWaiSong;
        }

        public boolean isIsFood() {
            return IsFood;
        }
    }
}
