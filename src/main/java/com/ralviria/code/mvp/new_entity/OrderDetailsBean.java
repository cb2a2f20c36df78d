/*
 * Holds ErrMsg, Success and a single DataBean describing one order: address, consignee, mobile,
 * ids, money, state, type, postage, product count, table number, date, time and its
 * ProductListBean items. Unlike OrderDetailBean, Data is one object rather than a list. The class
 * does not implement IEntity. Each accessor is a one-line pass-through with no checks.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class OrderDetailsBean {
    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() { return Data; }

    /**
     * Each setter's parameter has the same name as its field, so the this. prefix is what assigns
     * the field; without it the parameter would be assigned to itself and the field left
     * unchanged.
     */
    public void setData(DataBean Data) { this.Data = Data; }

    public String getErrMsg() { return ErrMsg; }

    public void setErrMsg(String ErrMsg) { this.ErrMsg = ErrMsg; }

    public int getSuccess() { return Success; }

    public void setSuccess(int Success) { this.Success = Success; }

    public static class DataBean {
        private String Address;
        private String Consignee;
        private String Date;
        private String Mobile;
        private String OrderId;
        private String OrderMoney;
        private String OrderState;
        private String OrderType;
        /**
         * PostageMoney and OrderMoney are separate Strings; nothing here adds them or checks that
         * one includes the other.
         */
        private String PostageMoney;
        /**
         * As in OrderDetailBean, ProductCount is set on its own and is not derived from the size
         * of ProductList.
         */
        private int ProductCount;
        /**
         * TableNumber and Address are plain Strings, and either may be null when not set.
         */
        private String TableNumber;
        private String Time;
        private List<ProductListBean> ProductList;

        public String getAddress() { return Address; }

        public void setAddress(String Address) { this.Address = Address; }

        public String getConsignee() { return Consignee; }

        public void setConsignee(String Consignee) { this.Consignee = Consignee; }

        public String getDate() { return Date; }

        public void setDate(String Date) { this.Date = Date; }

        public String getMobile() { return Mobile; }

        public void setMobile(String Mobile) { this.Mobile = Mobile; }

        public String getOrderId() { return OrderId; }

        public void setOrderId(String OrderId) { this.OrderId = OrderId; }

        public String getOrderMoney() { return OrderMoney; }

        public void setOrderMoney(String OrderMoney) { this.OrderMoney = OrderMoney; }

        public String getOrderState() { return OrderState; }

        public void setOrderState(String OrderState) { this.OrderState = OrderState; }

        public String getOrderType() { return OrderType; }

        public void setOrderType(String OrderType) { this.OrderType = OrderType; }

        public String getPostageMoney() { return PostageMoney; }

        public void setPostageMoney(String PostageMoney) { this.PostageMoney = PostageMoney; }

        public int getProductCount() { return ProductCount; }

        public void setProductCount(int ProductCount) { this.ProductCount = ProductCount; }

        public String getTableNumber() { return TableNumber; }

        public void setTableNumber(String TableNumber) { this.TableNumber = TableNumber; }

        public String getTime() { return Time; }

        public void setTime(String Time) { this.Time = Time; }

        public List<ProductListBean> getProductList() { return ProductList; }

        public void setProductList(List<ProductListBean> ProductList) { this.ProductList = ProductList; }

    }
}
