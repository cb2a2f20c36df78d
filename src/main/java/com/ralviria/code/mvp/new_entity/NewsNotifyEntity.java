/*
 * Wraps the notification-list response. Each notice carries its type name, transaction id, receive
 * time, a current-user flag, the cashier, the score and member details.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 消息通知列表
 */
public class NewsNotifyEntity implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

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

    /**
     * Type 为 NotifyType 的名称
     */
    public static class DataBean {

        /**
         * To turn this back into the enum, NotifyType.valueOf(getType()) is needed; it throws
         * IllegalArgumentException for an unknown name and NullPointerException for null.
         */
        private String Type;
        private String TransactionId;
        private String ReceiveTime;
        /**
         * A boolean, so a notice without the key reads as false.
         */
        private boolean CurrentUser;
        private String CashierName;
        private String Score;
        private String MemberName;
        private String MemberMobile;

        public String getType() {
            return Type;
        }

        public String getTransactionId() {
            return TransactionId;
        }

        public String getReceiveTime() {
            return ReceiveTime;
        }

        public boolean isCurrentUser() {
            return CurrentUser;
        }

        public String getCashierName() {
            return CashierName;
        }

        public String getScore() {
            return Score;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getMemberMobile() {
            return MemberMobile;
        }
    }
}
