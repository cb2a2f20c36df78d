/*
 * Holds one page of record rows plus a status: ErrMsg and Success describe the outcome, PageIndex
 * and PageCount place this page among the others, and Data carries the rows as DataBean objects.
 * The four ErrMsg/Success accessors override IEntity, so code holding an IEntity reference can
 * read or set the status without knowing this class. Every accessor stores or returns its field
 * unchanged, with no checks. Unset fields stay at Java defaults: null for the strings and the
 * list, 0 for the ints.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization writes the whole graph, including the Data list
 * and each DataBean; that only succeeds when the list implementation and every element it holds
 * are serializable.
 */
public class IntegralRecordEntity implements IEntity , Serializable {

    private String ErrMsg;
    private int Success;
    private int PageCount;
    private int PageIndex;
    /**
     * May be null or empty; nothing here checks its size against PageCount or PageIndex.
     */
    private List<DataBean> Data;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One row. Every money-like value here (havemoney, money, sendmoney) is a String, so any sum
     * or comparison must parse it first and deal with null.
     */
    public static class DataBean implements Serializable {

        private String cardcode;
        private String createtime;
        private String descrip;
        private String havemoney;
        private String headpic;
        private String money;
        private String name;
        /**
         * Typed Object rather than String, so callers must check its runtime type before use;
         * under Java serialization the value held here must itself be serializable, or writing the
         * entity fails.
         */
        private Object orderid;
        private String phone;
        private String sendmoney;
        private String shopname;
        private String siteusername;
        private String type;

        public String getCardcode() {
            return cardcode;
        }

        public void setCardcode(String cardcode) {
            this.cardcode = cardcode;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public String getHavemoney() {
            return havemoney;
        }

        public void setHavemoney(String havemoney) {
            this.havemoney = havemoney;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getOrderid() {
            return orderid;
        }

        public void setOrderid(Object orderid) {
            this.orderid = orderid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSendmoney() {
            return sendmoney;
        }

        public void setSendmoney(String sendmoney) {
            this.sendmoney = sendmoney;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
