/*
 * Wraps a mini-program order-list response. Each entry has the order id, a numeric type, its state
 * and amount as text, the consignee, the mobile number and the creation time.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 小程序订单列表；OrderType 0 闪购 1 外送 2 点餐 4 代点餐
 */
public class GetOrderListBean implements IEntity {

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

    public static class DataBean {

        private String OrderId;
        /**
         * OrderType is an int while OrderState is a string, so the type is compared as a number
         * and the state as text.
         */
        private int OrderType;
        private String OrderState;
        /**
         * The amount is text, so any arithmetic must parse it first.
         */
        private String OrderMoney;
        private String Consignee;
        private String Mobile;
        /**
         * Kept exactly as sent; no date parsing happens here.
         */
        private String CreateTime;

        public String getOrderId() {
            return OrderId;
        }

        public int getOrderType() {
            return OrderType;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getConsignee() {
            return Consignee;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getCreateTime() {
            return CreateTime;
        }
    }
}
