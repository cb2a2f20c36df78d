/*
 * Wraps the table-ordering order-count response. Data holds two ints: waiting orders and normal
 * orders.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 外部点餐待处理/普通订单数
 */
public class GetOrderCountBean implements IEntity {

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
         * Both counts are ints, so a key missing from the response leaves 0 rather than null.
         */
        private int WaitingOrderCount;
        private int NormalOrderCount;

        public int getWaitingOrderCount() {
            return WaitingOrderCount;
        }

        public int getNormalOrderCount() {
            return NormalOrderCount;
        }
    }
}
