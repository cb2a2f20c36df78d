/*
 * Holds ErrMsg, Success and a list of DataBean orders, each with its own list of ProductListBean
 * items. It has the same status fields as the IEntity classes but does not implement IEntity, so
 * it cannot be handed to code that expects that type. All accessors pass values through unchanged,
 * so an unset list reads as null rather than empty.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class OrderDetailBean {

    private String ErrMsg;
    private int Success;
    /**
     * One element per order; callers iterating it should allow for null as well as for an empty
     * list.
     */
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

        private String Date;
        private String OrderCode;
        private String OrderId;
        private String OrderMoney;
        private String OrderState;
        /**
         * ProductCount is its own int and is not computed from ProductList, so the two can
         * disagree; an order with 2 items in ProductList still reports 0 if ProductCount was never
         * set.
         */
        private int ProductCount;
        private String ShopName;
        private String SiteUserName;
        /**
         * Date and Time are held as separate Strings; nothing here joins or parses them.
         */
        private String Time;
        /**
         * Null until setProductList is called.
         */
        private List<ProductListBean> ProductList;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String orderCode) {
            OrderCode = orderCode;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String orderState) {
            OrderState = orderState;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int productCount) {
            ProductCount = productCount;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String siteUserName) {
            SiteUserName = siteUserName;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> productList) {
            ProductList = productList;
        }

    }
}
