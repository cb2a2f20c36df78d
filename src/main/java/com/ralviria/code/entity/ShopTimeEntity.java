/*
 * Delivery settings response. It holds whether delivery is on, two wait times as ints, start and
 * end send times as Strings, and one flag per weekday. DataBean has getters only, so the settings
 * cannot be changed through this class.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 门店外送设置：是否开启外送、等待时间、配送时段与营业日
 */
public class ShopTimeEntity implements IEntity {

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

        private boolean IsOpenWaisong;
        /**
         * Both wait times are bare ints with no unit in code; the unit is whatever the server
         * sends.
         */
        private int WaitPayTime;
        private int WaitSuccessTime;
        /**
         * Start and end are Strings, so ordering or comparing them needs parsing in the format the
         * response uses.
         */
        private String StartSendTime;
        private String EndSendTime;
        /**
         * Seven separate flags, Monday through Sunday; building a list of open days means checking
         * each getter in turn.
         */
        private boolean Monday;
        private boolean Tuesday;
        private boolean Wednesday;
        private boolean Thursday;
        private boolean Friday;
        private boolean Saturday;
        private boolean Sunday;

        /**
         * The field name already begins with Is, so the boolean getter reads isIsOpenWaisong.
         */
        public boolean isIsOpenWaisong() {
            return IsOpenWaisong;
        }

        public int getWaitPayTime() {
            return WaitPayTime;
        }

        public int getWaitSuccessTime() {
            return WaitSuccessTime;
        }

        public String getStartSendTime() {
            return StartSendTime;
        }

        public String getEndSendTime() {
            return EndSendTime;
        }

        public boolean isMonday() {
            return Monday;
        }

        public boolean isTuesday() {
            return Tuesday;
        }

        public boolean isWednesday() {
            return Wednesday;
        }

        public boolean isThursday() {
            return Thursday;
        }

        public boolean isFriday() {
            return Friday;
        }

        public boolean isSaturday() {
            return Saturday;
        }

        public boolean isSunday() {
            return Sunday;
        }
    }
}
