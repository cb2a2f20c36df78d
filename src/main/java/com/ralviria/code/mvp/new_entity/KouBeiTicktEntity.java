/*
 * Carries the status through the IEntity accessors and a single DataBean describing one ticket:
 * its code, item name, two prices, effect and expire dates, and a status with its description.
 * Every DataBean field is a String, and every accessor stores or returns it unchanged, so
 * formatting and parsing fall to the caller.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * Both this class and DataBean implement Serializable and hold only Strings and an int besides
 * Data, so the whole object can be written with Java serialization.
 */
public class KouBeiTicktEntity implements IEntity, Serializable {

    private String ErrMsg;
    private int Success;
    private DataBean Data;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Prices and dates stay as text. Comparing ExpireDate with EffectDate, or subtracting prices,
     * needs parsing first, and any field may be null.
     */
    public static class DataBean implements Serializable {

        private String TicketCode;
        private String ItemName;
        private String OriginalPrice;
        private String CurrentPrice;
        private String EffectDate;
        private String ExpireDate;
        /**
         * TicketStatus and TicketStatusDesc are set independently; nothing here derives one from
         * the other or keeps them in step.
         */
        private String TicketStatus;
        private String TicketStatusDesc;

        public String getTicketCode() {
            return TicketCode;
        }

        public void setTicketCode(String ticketCode) {
            TicketCode = ticketCode;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getOriginalPrice() {
            return OriginalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            OriginalPrice = originalPrice;
        }

        public String getCurrentPrice() {
            return CurrentPrice;
        }

        public void setCurrentPrice(String currentPrice) {
            CurrentPrice = currentPrice;
        }

        public String getEffectDate() {
            return EffectDate;
        }

        public void setEffectDate(String effectDate) {
            EffectDate = effectDate;
        }

        public String getExpireDate() {
            return ExpireDate;
        }

        public void setExpireDate(String expireDate) {
            ExpireDate = expireDate;
        }

        public String getTicketStatus() {
            return TicketStatus;
        }

        public void setTicketStatus(String ticketStatus) {
            TicketStatus = ticketStatus;
        }

        public String getTicketStatusDesc() {
            return TicketStatusDesc;
        }

        public void setTicketStatusDesc(String ticketStatusDesc) {
            TicketStatusDesc = ticketStatusDesc;
        }
    }
}
