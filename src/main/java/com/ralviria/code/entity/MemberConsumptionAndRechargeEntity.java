/*
 * Holds one page of mixed member consumption and recharge records: Success and ErrMsg implement
 * IEntity, PageIndex and PageCount describe the page, and Data is a list of DataBean rows. Every
 * row field is a String, including the amounts money, havemoney, sendmoney and totalrecharge, so
 * callers must parse them before any arithmetic. Only the rows implement Serializable; the outer
 * page object does not. A single row can therefore be serialized on its own, but the whole
 * response cannot.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class MemberConsumptionAndRechargeEntity  implements IEntity {


    private int Success;

    private String ErrMsg;
    /**
     * Both paging values are stored as received and default to 0; no range check ties PageIndex to
     * PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until setData is called. setData stores the given list reference itself, so later
     * changes to that list are visible through getData.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    @Override
    public String getErrMsg() {
        return this.ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return this.Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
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


    /**
     * Serializable without a declared serialVersionUID, so the JVM derives one from the class
     * shape. Adding or removing a field changes that value and makes previously serialized rows
     * fail to load.
     */
    public static class DataBean implements Serializable{

        private String shopname;
        private String headpic;
        /**
         * type is a free string; no set of allowed values is checked here.
         */
        private String type;
        /**
         * Amounts are kept as text. Double.parseDouble throws on null or on a non-numeric value,
         * so guard before converting.
         */
        private String money;
        private String name;
        private String phone;
        private String havemoney;
        private String sendmoney;
        private String siteusername;
        private String descrip;
        private String cardcode;
        private String orderid;
        private String totalrecharge;
        /**
         * createtime is also text, and no format is enforced on it.
         */
        private String createtime;

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getHavemoney() {
            return havemoney;
        }

        public void setHavemoney(String havemoney) {
            this.havemoney = havemoney;
        }

        public String getSendmoney() {
            return sendmoney;
        }

        public void setSendmoney(String sendmoney) {
            this.sendmoney = sendmoney;
        }

        public String getSiteusername() {
            return siteusername;
        }

        public void setSiteusername(String siteusername) {
            this.siteusername = siteusername;
        }

        public String getDescrip() {
            return descrip;
        }

        public void setDescrip(String descrip) {
            this.descrip = descrip;
        }

        public String getCardcode() {
            return cardcode;
        }

        public void setCardcode(String cardcode) {
            this.cardcode = cardcode;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getTotalrecharge() {
            return totalrecharge;
        }

        public void setTotalrecharge(String totalrecharge) {
            this.totalrecharge = totalrecharge;
        }

    }
}
