/*
 * Holds a paged result whose rows are grouped: Data is a list of DataBean groups, each with a Date
 * string and its own list of ListBean entries. The status travels through the four IEntity
 * accessors, and PageIndex and PageCount describe the page. The groups and entries are filled only
 * through their setters. No accessor checks or converts anything, so a reader walks Data and then
 * each group's list, and must allow for null at every level.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Only ListBean implements Serializable; this class and DataBean do not, so Java serialization can
 * write single ListBean entries but not the entity or a whole group.
 */
public class KouBeiHeXiaoListEntity  implements IEntity {

    private String ErrMsg;
    private int Success;
    private int PageCount;
    private int PageIndex;
    /**
     * Two levels deep: each element groups entries under one Date, so counting all entries means
     * summing the inner list sizes; for example, groups of 3 and 2 entries give 5.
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
     * DataBean.Date and each ListBean's own Date are separate fields; nothing here keeps them
     * equal.
     */
    public static class DataBean {

        private String Date;
        private List<ListBean> list;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each entry mixes String and int fields: headId and isuse are ints and read as 0 when
         * never set, while every String field reads as null.
         */
        public static class ListBean  implements Serializable{

            private String Date;
            private String begintime;
            private String bottommoney;
            private String description;
            private String endtime;
            private int headId;
            /**
             * An int, not a boolean; this class places no limit on its values, so any int set here
             * is returned as is.
             */
            private int isuse;
            /**
             * minmoney and bottommoney are Strings, so any numeric comparison between them must
             * parse them first.
             */
            private String minmoney;
            private String name;
            private String shopname;
            private String siteusername;
            private String type;
            private String usershuoming;
            private String usetime;
            private String TicketCode;

            public String getTicketCode() {
                return TicketCode;
            }

            public void setTicketCode(String ticketCode) {
                TicketCode = ticketCode;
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

            public void setDate(String date) {
                Date = date;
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
