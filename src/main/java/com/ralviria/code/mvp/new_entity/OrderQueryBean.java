/*
 * Holds ErrMsg, Success and a list of DataBean rows, each describing one order with its ids,
 * people count, seat name, time, pay time and type, a memo and a leftSeconds value. It does not
 * implement IEntity, and every accessor passes its field through unchanged.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class OrderQueryBean {

    private String ErrMsg;
    private int Success;
    private List<DataBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {
        /**
         * A double, so it can carry fractions of a second. Reading it as a whole count needs an
         * explicit cast or rounding; for example, 12.7 casts to 12 but rounds to 13.
         */
        private double leftSeconds;

        private String erweihuoOrderId;
        private String orderId;
        /**
         * Reads 0 when never set.
         */
        private int peopleCount;
        private String seatName;
        private String time;

        /**
         * These accessors come before the payTime field in the source; Java resolves fields
         * anywhere in the class body, so this order has no effect.
         */
        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        private String payTime;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        private String payType;

        public double getLeftSeconds() {
            return leftSeconds;
        }

        public void setLeftSeconds(double leftSeconds) {
            this.leftSeconds = leftSeconds;
        }

        public String getErweihuoOrderId() {
            return erweihuoOrderId;
        }

        public void setErweihuoOrderId(String erweihuoOrderId) {
            this.erweihuoOrderId = erweihuoOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getPeopleCount() {
            return peopleCount;
        }

        public void setPeopleCount(int peopleCount) {
            this.peopleCount = peopleCount;
        }

        public String getSeatName() {
            return seatName;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWaitingOrderId() {
            return waitingOrderId;
        }

        public void setWaitingOrderId(String waitingOrderId) {
            this.waitingOrderId = waitingOrderId;
        }

        /**
         * waitingOrderId, erweihuoOrderId and orderId are three independent Strings; nothing here
         * links one to another.
         */
        private String waitingOrderId;


        /**
         * Null until set, like every String here.
         */
        private String memo;

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }

}
