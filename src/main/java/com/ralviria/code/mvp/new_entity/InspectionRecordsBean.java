/*
 * Models one page of order records: ErrMsg and Success, PageIndex and PageCount for paging, and
 * Data as a list of DataBean rows, each with its own ProductList. Unlike the other response
 * classes in this package, it does not implement IEntity, even though it has matching getErrMsg
 * and getSuccess methods. Code written against IEntity therefore cannot accept it. Each row also
 * carries a public isMore flag that is independent of the record fields.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class InspectionRecordsBean {

    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are stored as given and default to 0; nothing checks one against the
     * other.
     */
    private int PageCount;
    private int PageIndex;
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

    /**
     * DataBean is not Serializable, unlike the row types in the other files here.
     */
    public static class DataBean {
        /**
         * isMore is the only public field and the only one with a start value. Direct access and
         * the isMore()/setMore pair read and write the same field. Java allows a field and a
         * method to share the name because they live in separate namespaces.
         */
        public boolean isMore = false;

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        /**
         * Date and Time are separate unparsed Strings; combining them into one moment is left to
         * the caller.
         */
        private String Date;
        private String OrderCode;
        private String OrderId;
        private String OrderMoney;
        /**
         * OrderState is a String here, so it is compared with equals, not as an int code.
         */
        private String OrderState;
        /**
         * ProductCount is stored independently of ProductList. Nothing keeps it equal to
         * ProductList.size(), so a count of 3 beside a list of 2 items stays as given.
         */
        private int ProductCount;
        private String ShopName;
        private String SiteUserName;
        private String Time;
        /**
         * ProductList defaults to null and setProductList keeps the given reference, so callers
         * must check for null before iterating.
         */
        private List<ProductListBean> ProductList;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getOrderCode() {
            return OrderCode;
        }

        public void setOrderCode(String OrderCode) {
            this.OrderCode = OrderCode;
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

        public int getProductCount() {
            return ProductCount;
        }

        public void setProductCount(int ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public void setProductList(List<ProductListBean> ProductList) {
            this.ProductList = ProductList;
        }


    }
}
