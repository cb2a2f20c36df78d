/*
 * Wraps a list of rules beside the IEntity status pair of an int Success code and ErrMsg. Each
 * DataBean rule holds an int Id, an int MinValue and MaxValue pair, and two double amounts,
 * MinSendPrice and Postage.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class getDeliverRulesEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Nothing here checks that MinValue is at most MaxValue or that rules do not overlap. The list
     * keeps whatever order and duplicates it was filled with, so any lookup by range must handle
     * those cases itself. Unset numbers read 0 or 0.0.
     */
    public static class DataBean {

        private int Id;
        private double MinSendPrice;
        private int MaxValue;
        private int MinValue;
        private double Postage;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMaxValue() {
            return MaxValue;
        }

        public void setMaxValue(int MaxValue) {
            this.MaxValue = MaxValue;
        }

        public double getMinSendPrice() {
            return MinSendPrice;
        }

        public void setMinSendPrice(double minSendPrice) {
            MinSendPrice = minSendPrice;
        }

        public int getMinValue() {
            return MinValue;
        }

        public void setMinValue(int MinValue) {
            this.MinValue = MinValue;
        }

        public double getPostage() {
            return Postage;
        }

        public void setPostage(double postage) {
            Postage = postage;
        }
    }
}
