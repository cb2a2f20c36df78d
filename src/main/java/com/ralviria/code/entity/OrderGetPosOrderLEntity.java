/*
 * Models a paged list of orders grouped by date. The outer object holds the IEntity status pair,
 * PageCount, PageIndex and a list of DataBean; each DataBean pairs a Date string with its ListBean
 * rows, and each ListBean holds one order's fields. All three classes are Serializable, so the
 * whole tree can be written as one object graph. The toString methods nest, so printing the outer
 * object prints every group and row. The accessors only read and replace fields, with no
 * validation and no copying of lists.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class OrderGetPosOrderLEntity implements Serializable, IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are stored as received. Nothing here checks that PageIndex lies
     * within PageCount, or shows whether paging starts at 0 or 1.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Stays null when never set, so callers iterating Data should check for that first.
     */
    private List<DataBean> Data;


    /**
     * getErrMsg through setSuccess fulfil IEntity and only read or replace the two status fields.
     */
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
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the given list reference rather than a copy.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Builds the Data part through List.toString, which calls DataBean.toString and in turn
     * ListBean.toString for every row, so the output grows with the number of orders.
     */
    @Override
    public String toString() {
        return "OrderGetPosOrderLEntity{" +
                "ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                ", PageCount=" + PageCount +
                ", PageIndex=" + PageIndex +
                ", Data=" + Data +
                '}';
    }

    /**
     * Being static and nested, it can be created and serialized without an outer instance. Java
     * serialization of the outer object needs every element here to be Serializable too, which
     * this class and ListBean are.
     */
    public static class DataBean implements Serializable {

        private String Date;
        /**
         * The field named List does not clash with the type java.util.List, because Java keeps
         * type names and variable names in separate namespaces.
         */
        private List<ListBean> List;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        /**
         * Returns the same list object the setter stored, or null if no rows were set.
         */
        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Date='" + Date + '\'' +
                    ", List=" + List +
                    '}';
        }

        /**
         * Holds one order row. paystate, paytype and headId are ints, while realpay, ordermoney,
         * refund and the time fields stay Strings, so any arithmetic on amounts needs parsing by
         * the caller.
         */
        public static class ListBean implements Serializable {

            private String createtime;
            private String date;
            private String orderid;
            private String ordermoney;
            private String outorderid;
            /**
             * Typed int here, whereas OrderRecordEntity keeps paystate and paytype as Strings, so
             * code that reads these fields directly cannot be shared between the two row classes.
             */
            private int paystate;
            private String paytime;
            private int  paytype;
            private String realpay;
            private String refund;
            private String refundtime;
            private String ordertype;
            private String selleryouhui;
            private String shopname;
            private String siteusername;
            private String useraccount;
            private String youhui;
            private int headId;
            private String ordernote;

            public String getOrdernote() {
                return ordernote;
            }

            public void setOrdernote(String ordernote) {
                this.ordernote = ordernote;
            }

            public void setHeadId(int headId) {
                this.headId = headId;
            }

            public int getHeadId() {
                return headId;
            }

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

            public int getPaystate() {
                return paystate;
            }

            public void setPaystate(int paystate) {
                this.paystate = paystate;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public int getPaytype() {
                return paytype;
            }

            public void setPaytype(int paytype) {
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

            public String getOrdertype() {
                return ordertype;
            }

            public void setOrdertype(String ordertype) {
                this.ordertype = ordertype;
            }

            /**
             * Although declared after the other accessors, this is an ordinary instance field and
             * is serialized along with the rest.
             */
            private String refundreason;
            public String getRefundreason() {
                return refundreason;
            }

            public void setRefundreason(String refundreason) {
                this.refundreason = refundreason;
            }
            /**
             * Lists sixteen fields and leaves out headId, ordernote, ordertype and refundreason.
             * The int fields paystate and paytype are also wrapped in quotes, so a paystate of 1
             * prints as paystate='1'.
             */
            @Override
            public String toString() {
                return "ListBean{" +
                        "createtime='" + createtime + '\'' +
                        ", date='" + date + '\'' +
                        ", orderid='" + orderid + '\'' +
                        ", ordermoney='" + ordermoney + '\'' +
                        ", outorderid='" + outorderid + '\'' +
                        ", paystate='" + paystate + '\'' +
                        ", paytime='" + paytime + '\'' +
                        ", paytype='" + paytype + '\'' +
                        ", realpay='" + realpay + '\'' +
                        ", refund='" + refund + '\'' +
                        ", refundtime='" + refundtime + '\'' +
                        ", selleryouhui='" + selleryouhui + '\'' +
                        ", shopname='" + shopname + '\'' +
                        ", siteusername='" + siteusername + '\'' +
                        ", useraccount='" + useraccount + '\'' +
                        ", youhui='" + youhui + '\'' +
                        '}';
            }
        }
    }
}
