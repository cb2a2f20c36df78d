/*
 * Holds a paged list of order records grouped by date: the status fields ErrMsg and Success,
 * PageCount and PageIndex, then a list of DataBean, each pairing a Date with its ListBean rows.
 * Its shape matches OrderGetPosOrderLEntity, but it does not implement IEntity or Serializable and
 * has no toString. Its ListBean also keeps every field as a String, paystate and paytype included.
 * The accessors only store and return fields, without checks or copies.
 */
package com.ralviria.code.entity;

import java.util.List;

/**
 * Because it does not implement IEntity, code written against that interface cannot take this
 * type, even though it has the same getErrMsg and getSuccess methods.
 */
public class OrderRecordEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Paging values are stored as given, with no check that PageIndex is within PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Defaults to null; each DataBean in it is one date group.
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

    /**
     * Returns the stored list reference, or null if setData was never called.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Being static and nested, its instances need no enclosing OrderRecordEntity.
     */
    public static class DataBean {

        private String Date;
        /**
         * The field name List and the type java.util.List live in different namespaces, so the
         * declaration compiles.
         */
        private List<ListBean> List;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * Holds one order row with sixteen String fields. Numeric-looking values such as
         * ordermoney, realpay or paystate must be parsed by callers before arithmetic or
         * comparison.
         */
        public static class ListBean {

            private String createtime;
            private String date;
            private String orderid;
            private String ordermoney;
            private String outorderid;
            /**
             * paystate and paytype are Strings here, so comparing them needs a text comparison
             * such as "1".equals(paystate), rather than the int comparison used with the rows of
             * OrderGetPosOrderLEntity.
             */
            private String paystate;
            private String paytime;
            private String  paytype;
            private String realpay;
            private String refund;
            private String refundtime;
            private String selleryouhui;
            private String shopname;
            private String siteusername;
            private String useraccount;
            private String youhui;

            /**
             * All accessors below are plain field reads and writes, and a getter returns null for
             * any field never set.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getOrdermoney() {
                return ordermoney;
            }

            public void setOrdermoney(String ordermoney) {
                this.ordermoney = ordermoney;
            }

            public String getOutorderid() {
                return outorderid;
            }

            public void setOutorderid(String outorderid) {
                this.outorderid = outorderid;
            }

            public String getPaystate() {
                return paystate;
            }

            public void setPaystate(String paystate) {
                this.paystate = paystate;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getRealpay() {
                return realpay;
            }

            public void setRealpay(String realpay) {
                this.realpay = realpay;
            }

            public String getRefund() {
                return refund;
            }

            public void setRefund(String refund) {
                this.refund = refund;
            }

            public String getRefundtime() {
                return refundtime;
            }

            public void setRefundtime(String refundtime) {
                this.refundtime = refundtime;
            }

            public String getSelleryouhui() {
                return selleryouhui;
            }

            public void setSelleryouhui(String selleryouhui) {
                this.selleryouhui = selleryouhui;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getSiteusername() {
                return siteusername;
            }

            public void setSiteusername(String siteusername) {
                this.siteusername = siteusername;
            }

            public String getUseraccount() {
                return useraccount;
            }

            public void setUseraccount(String useraccount) {
                this.useraccount = useraccount;
            }

            public String getYouhui() {
                return youhui;
            }

            public void setYouhui(String youhui) {
                this.youhui = youhui;
            }
        }
    }
}
