/*
 * Holds the response for ordering-history orders: a Success flag, an error message and a list of
 * orders. Each order has its amount, state, date and time as text, a product count and its product
 * lines. The outer class has getters and setters; the order entries have getters only.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 点餐历史订单
 */
public class DiancanHistoryBean implements IEntity {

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

    /**
     * Nothing in this class sets these fields; they are only read through the getters.
     */
    public static class DataBean {

        private String OrderId;
        private String OrderState;
        private String OrderMoney;
        private String Date;
        private String Time;
        /**
         * ProductCount is a separate number from the response and is not computed from ProductList
         * here.
         */
        private int ProductCount;
        private List<ProductListBean> ProductList;

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderState() {
            return OrderState;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getDate() {
            return Date;
        }

        public String getTime() {
            return Time;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }
    }
}
