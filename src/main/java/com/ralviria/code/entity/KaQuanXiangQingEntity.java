/*
 * Holds one paged result: an error message, an int status, the page index, the page count and a
 * list of DataBean groups. Each DataBean pairs a Date string with its own list of ListBean
 * records, so the data is two levels deep. A reader walks getData, then each group's getList, to
 * reach single records. All members are plain fields with getters and setters, and nothing here
 * checks that PageIndex stays below PageCount or that either list is non-empty.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * ErrMsg, Success and the page numbers are read straight from this class; the ErrMsg and Success
 * accessors are the ones IEntity requires.
 */
public class KaQuanXiangQingEntity implements IEntity {

    private String ErrMsg;
    /**
     * PageCount and PageIndex default to 0 when never set, so an unset result cannot be told apart
     * from one that really carried zeros.
     */
    private int PageCount;
    private int PageIndex;
    private int Success;
    /**
     * Null until set, and each DataBean's list may also be null, so a caller iterating both levels
     * must guard each one.
     */
    private List<DataBean> Data;

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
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

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * DataBean is not Serializable while ListBean is, so single records can be serialized but a
     * whole group cannot.
     */
    public static class DataBean {

        private String Date;
        private List<ListBean> list;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * ListBean has a Date field of its own, separate from the enclosing DataBean's Date;
             * nothing copies one into the other.
             */
            private String Date;
            private String amount;
            private String begintime;
            private String bottommoney;
            private String description;
            private String endtime;
            /**
             * headId and isuse are int and read 0 when unset, unlike the String fields beside
             * them, which read null.
             */
            private int headId;
            private int isuse;
            private String minmoney;
            private String name;
            /**
             * Declared as Object, so getShopname needs a cast or a toString call before use.
             * Serializing a ListBean succeeds only when this field holds null or a Serializable
             * value.
             */
            private Object shopname;
            private String siteusername;
            private String type;
            private String usershuoming;
            private String usetime;
            private String TicketCode;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getTicketCode() {
                return TicketCode;
            }

            public void setTicketCode(String TicketCode) {
                this.TicketCode = TicketCode;
            }

            public String getMinmoney() {
                return minmoney;
            }

            public void setMinmoney(String minmoney) {
                this.minmoney = minmoney;
            }

            public int getHeadId() {
                return headId;
            }

            public void setHeadId(int headId) {
                this.headId = headId;
            }

            public String getDate() {
                return Date;
            }

            public void setDate(String Date) {
                this.Date = Date;
            }

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getBottommoney() {
                return bottommoney;
            }

            public void setBottommoney(String bottommoney) {
                this.bottommoney = bottommoney;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public int getIsuse() {
                return isuse;
            }

            public void setIsuse(int isuse) {
                this.isuse = isuse;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getShopname() {
                return shopname;
            }

            public void setShopname(Object shopname) {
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

            public String getUsershuoming() {
                return usershuoming;
            }

            public void setUsershuoming(String usershuoming) {
                this.usershuoming = usershuoming;
            }

            public String getUsetime() {
                return usetime;
            }

            public void setUsetime(String usetime) {
                this.usetime = usetime;
            }

        }
    }
}
