/*
 * Holds chart data as two string lists, Xaxis and Yaxis, beside the IEntity success code and error
 * message.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 会员充值报表图表
 */

public class GetMemberChargeChart implements IEntity {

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
         * Both axes are strings; nothing here checks that the two lists have equal length, and
         * Yaxis values must be parsed before any numeric use.
         */
        private List<String> Xaxis;
        private List<String> Yaxis;

        public List<String> getXaxis() {
            return Xaxis;
        }

        public void setXaxis(List<String> Xaxis) {
            this.Xaxis = Xaxis;
        }

        public List<String> getYaxis() {
            return Yaxis;
        }

        public void setYaxis(List<String> Yaxis) {
            this.Yaxis = Yaxis;
        }
    }
}
