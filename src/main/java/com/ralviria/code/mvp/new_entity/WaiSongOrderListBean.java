/*
 * Holds one page of order records: status fields, PageCount and PageIndex for paging, and a list
 * of DataBean orders. Each order keeps its address, contact, money, state and time values as
 * Strings, plus a ProductCount int and a list of ProductListBean items, the Parcelable product
 * type from this package. DataBean also carries an isMore flag that no other field feeds and that
 * callers can change per order.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class WaiSongOrderListBean {

    private String ErrMsg;
    private int Success;
    /**
     * Both are plain ints set from outside and read 0 when unset; nothing here checks that
     * PageIndex stays within PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until set. The setter stores the caller's list by reference, so later changes to that
     * list show through getData().
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Address;
        private String Consignee;
        private String Date;
        private String OrderId;
        private String OrderMoney;
        private String OrderState;
        private String Phone;
        private String PostageMoney;
        /**
         * Not derived from ProductList's size, because the two are set independently; an order
         * with ProductCount 3 can hold a list of any length.
         */
        private int ProductCount;
        private String Time;
        private String Distributor;
        /**
         * Holds ProductListBean objects, which are Parcelable, but DataBean itself implements
         * neither Parcelable nor Serializable, so a whole order cannot be put into a Parcel as it
         * stands.
         */
        private List<ProductListBean> ProductList;
        /**
         * Public and initialised to false, so it can be changed directly or through setMore; both
         * paths write the same field.
         */
        public boolean isMore = false;
        private String OrderDesc;

        public String getOrderDesc() {
            return OrderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            OrderDesc = orderDesc;
        }

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getConsignee() {
            return Consignee;
        }

        public void setConsignee(String Consignee) {
            this.Consignee = Consignee;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getOrderState() {
            return OrderState;
        }

        public void setOrderState(String OrderState) {
            this.OrderState = OrderState;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getPostageMoney() {
            return PostageMoney;
        }

        public void setPostageMoney(String PostageMoney) {
            this.PostageMoney = PostageMoney;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public String getDistributor() {
            return Distributor;
        }

        public void setDistributor(String distributor) {
            Distributor = distributor;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }


    }
}
