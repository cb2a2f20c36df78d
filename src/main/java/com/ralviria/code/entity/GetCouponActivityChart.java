/*
 * Holds data for a coupon chart: the IEntity envelope of ErrMsg and Success, and a DataBean with
 * one list of x-axis labels and two lists of y values.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 优惠券图表
 */

public class GetCouponActivityChart implements IEntity{

    /**
     * Data : {"Xaxis":"[\"06-06\"]","YaxisCost":"[0]","YaxisGet":"[0]"}
     * ErrMsg :
     * Success : 1
     */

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

    /**
     * All three lists hold strings, values included, so a chart must parse the YaxisCost and
     * YaxisGet entries to numbers; in the sample each list has one entry, the label "06-06" with a
     * cost of 0 and a get of 0.
     */
    public static class DataBean {
        /**
         * Xaxis : ["06-06"]
         * YaxisCost : [0]
         * YaxisGet : [0]
         */

        private List<String> Xaxis;
        private List<String> YaxisCost;
        private List<String> YaxisGet;

        public List<String> getXaxis() {
            return Xaxis;
        }

        public void setXaxis(List<String> Xaxis) {
            this.Xaxis = Xaxis;
        }

        public List<String> getYaxisCost() {
            return YaxisCost;
        }

        public void setYaxisCost(List<String> YaxisCost) {
            this.YaxisCost = YaxisCost;
        }

        public List<String> getYaxisGet() {
            return YaxisGet;
        }

        public void setYaxisGet(List<String> YaxisGet) {
            this.YaxisGet = YaxisGet;
        }
    }
}
