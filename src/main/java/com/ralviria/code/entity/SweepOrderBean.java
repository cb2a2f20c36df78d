/*
 * Response model for a list of scan-to-order or on-behalf orders: a wrapper holding the Data list,
 * ErrMsg and Success, and one nested DataBean per order whose product lines reuse ProductListBean.
 * Only the wrapper has setters; a DataBean is read-only apart from its more flag, which the screen
 * flips to remember whether that row is expanded.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;
import com.ralviria.code.mvp.new_entity.ProductListBean;

import java.util.List;

/**
 * 扫码点餐/代点餐订单列表
 */
public class SweepOrderBean implements IEntity {

    /**
     * Field names are kept identical to the response keys, capitals included; with a name-based
     * parser such as Gson, renaming one leaves it unfilled.
     */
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
     * more 为本地展开状态
     */
    public static class DataBean {

        /**
         * No code in DataBean writes these fields, so they stay null or 0 unless filled
         * reflectively by the parser; an absent PersonCount or ProductCount therefore reads as 0.
         */
        private String OrderId;
        private String OrderNumber;
        private String OrderMoney;
        private String OrderDesc;
        private String Date;
        private String Time;
        private String ShopName;
        private String TableNumber;
        private String RegionName;
        private int PersonCount;
        private int ProductCount;
        private String SiteUserName;
        private String PayQrCode;
        private List<ProductListBean> ProductList;
        /**
         * Starts false on each new instance unless the response carries a key named more; code
         * changes it only through setMore.
         */
        private boolean more;

        public String getOrderId() {
            return OrderId;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderDesc() {
            return OrderDesc;
        }

        public String getDate() {
            return Date;
        }

        public String getTime() {
            return Time;
        }

        public String getShopName() {
            return ShopName;
        }

        public String getTableNumber() {
            return TableNumber;
        }

        public String getRegionName() {
            return RegionName;
        }

        public int getPersonCount() {
            return PersonCount;
        }

        public int getProductCount() {
            return ProductCount;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public String getPayQrCode() {
            return PayQrCode;
        }

        public List<ProductListBean> getProductList() {
            return ProductList;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }
    }
}
