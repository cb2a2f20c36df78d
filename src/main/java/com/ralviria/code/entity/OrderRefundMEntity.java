/*
 * Holds one order record as the IEntity status pair plus a single DataBean, with both classes
 * Serializable. DataBean mixes String fields with several typed as Object; those hold whatever
 * value the code filling them supplies, so callers must check for null and the runtime type before
 * use. No logic beyond field access exists here.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;

public class OrderRefundMEntity implements Serializable, IEntity {

    private int Success;
    private String ErrMsg;
    private DataBean Data;


    /**
     * Stays null until setData runs, so callers should check it before reading the record fields.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The IEntity accessors only read or replace ErrMsg and Success.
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

    /**
     * Serializable so the record can travel with its outer object. Each Object-typed field must
     * also hold a Serializable value, or writing the object fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * realpay, refund, refundtime and the other String fields hold text as supplied, and
         * amounts are not parsed here.
         */
        private String realpay;
        private String refund;
        private String refundtime;
        /**
         * paystate and paytype are Object here, unlike int in OrderGetPosOrderLEntity and String
         * in OrderRecordEntity. A caller comparing them must first test the runtime type, for
         * instance with instanceof Number or instanceof String.
         */
        private Object paystate;
        private String orderid;
        private Object paytype;
        private String outorderid;
        private String paytime;
        private String useraccount;
        private String ordermoney;
        /**
         * createtime, shopname, date, selleryouhui and siteusername are Object too, so their
         * getters return Object and displaying them needs String.valueOf or a cast. Note that
         * String.valueOf on a null gives the text "null".
         */
        private Object createtime;
        private Object shopname;
        private Object date;
        private Object selleryouhui;
        private Object siteusername;
        private String youhui;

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

        public Object getPaystate() {
            return paystate;
        }

        public void setPaystate(Object paystate) {
            this.paystate = paystate;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public Object getPaytype() {
            return paytype;
        }

        public void setPaytype(Object paytype) {
            this.paytype = paytype;
        }

        public String getOutorderid() {
            return outorderid;
        }

        public void setOutorderid(String outorderid) {
            this.outorderid = outorderid;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getUseraccount() {
            return useraccount;
        }

        public void setUseraccount(String useraccount) {
            this.useraccount = useraccount;
        }

        public String getOrdermoney() {
            return ordermoney;
        }

        public void setOrdermoney(String ordermoney) {
            this.ordermoney = ordermoney;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
        }

        public Object getShopname() {
            return shopname;
        }

        public void setShopname(Object shopname) {
            this.shopname = shopname;
        }

        public Object getDate() {
            return date;
        }

        public void setDate(Object date) {
            this.date = date;
        }

        public Object getSelleryouhui() {
            return selleryouhui;
        }

        public void setSelleryouhui(Object selleryouhui) {
            this.selleryouhui = selleryouhui;
        }

        public Object getSiteusername() {
            return siteusername;
        }

        public void setSiteusername(Object siteusername) {
            this.siteusername = siteusername;
        }

        public String getYouhui() {
            return youhui;
        }

        public void setYouhui(String youhui) {
            this.youhui = youhui;
        }
    }
}
