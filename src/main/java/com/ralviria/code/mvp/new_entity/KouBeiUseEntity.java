/*
 * Carries the status through the IEntity accessors and one DataBean recording a ticket use: code,
 * item name, two prices, UseDate and SiteUserName. All values are Strings passed through
 * unchanged.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

/**
 * Serializable along with its DataBean, whose fields are all Strings, so the object graph can be
 * written by Java serialization.
 */
public class KouBeiUseEntity implements IEntity, Serializable {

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
     * Shares TicketCode, ItemName, OriginalPrice and CurrentPrice with the DataBean in
     * KouBeiTicktEntity, but it is a separate type, so a value of one cannot be passed as the
     * other.
     */
    public static class DataBean implements Serializable {

        private String TicketCode;
        private String ItemName;
        private String OriginalPrice;
        private String CurrentPrice;
        /**
         * UseDate is free text; no format is checked here, and it is null until set.
         */
        private String UseDate;
        private String SiteUserName;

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

        public String getUseDate() {
            return UseDate;
        }

        public void setUseDate(String useDate) {
            UseDate = useDate;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String siteUserName) {
            SiteUserName = siteUserName;
        }
    }
}
