/*
 * Holds one page of coupon activities: ErrMsg, Success, PageIndex and PageCount, and a list of
 * DataBean items that each describe one activity's dates, thresholds and amounts. The entity and
 * its items are Serializable, so the whole page can be passed or stored as one object. In the
 * sample the reply is page 1 of 2 and lists two activities.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠活动合集
 */

public class GetCouponActivitysEntity implements Serializable ,IEntity{

    /**
     * ErrMsg :
     * PageCount : 2
     * PageIndex : 1
     * Success : 1
     * Data : [{"BeginTime":"2017-06-27","EndTime":"2017-07-28","ID":"4","IsActive":"0","LeastCost":"100.00","Name":"大4","Quantity":"1","Quota":"100.00","ReduceCost":"40.00"},{"BeginTime":"2017-06-27","EndTime":"2017-07-28","ID":"3","IsActive":"0","LeastCost":"222.00","Name":"大3单","Quantity":"1","Quota":"2.00","ReduceCost":"20.00"}]
     */

    private String ErrMsg;
    private int PageCount;
    private int PageIndex;
    private int Success;
    /**
     * Null until setData is called; for the entity to serialize, the list object itself must be
     * serializable as well as its items.
     */
    private List<DataBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Implements Serializable because it sits inside the serializable outer entity; without it,
     * serializing a non-empty page would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * BeginTime : 2017-06-27
         * EndTime : 2017-07-28
         * ID : 4
         * IsActive : 0
         * LeastCost : 100.00
         * Name : 大4
         * Quantity : 1
         * Quota : 100.00
         * ReduceCost : 40.00
         */

        private String BeginTime;
        /**
         * Dates arrive as plain text, such as "2017-06-27" to "2017-07-28" in the sample, and are
         * not parsed here.
         */
        private String EndTime;
        private String ID;
        /**
         * A string, "0" for both sample items, so it is compared as text rather than as a boolean.
         */
        private String IsActive;
        /**
         * LeastCost, Quota and ReduceCost are decimal strings, such as "100.00", "100.00" and
         * "40.00" for the first sample item, and must be parsed before any arithmetic.
         */
        private String LeastCost;
        private String Name;
        private String Quantity;
        private String Quota;
        private String ReduceCost;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getIsActive() {
            return IsActive;
        }

        public void setIsActive(String IsActive) {
            this.IsActive = IsActive;
        }

        public String getLeastCost() {
            return LeastCost;
        }

        public void setLeastCost(String LeastCost) {
            this.LeastCost = LeastCost;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String Quantity) {
            this.Quantity = Quantity;
        }

        public String getQuota() {
            return Quota;
        }

        public void setQuota(String Quota) {
            this.Quota = Quota;
        }

        public String getReduceCost() {
            return ReduceCost;
        }

        public void setReduceCost(String ReduceCost) {
            this.ReduceCost = ReduceCost;
        }
    }
}
