/*
 * Models one page of a list response: ErrMsg and Success for IEntity, PageIndex and PageCount for
 * paging, and Data as the rows on that page. Each DataBean row carries Id, Name, PicPath,
 * HaveCount, GetCount, NeedJiFen and AddTime. The counters are ints, and AddTime is an unparsed
 * String. Rows are Serializable while the outer entity is not.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class GiftReportListEntity implements IEntity{

    private String ErrMsg;
    private int Success;

    /**
     * PageCount and PageIndex are stored exactly as received. Nothing here checks that PageIndex
     * lies within PageCount or fixes whether pages count from 0 or 1, so a pager must decide that
     * itself.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Data is null until set, and setData keeps the caller's list reference rather than a copy.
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

    public static class DataBean implements Serializable {

        private int Id;
        private String Name;
        private String PicPath;
        /**
         * HaveCount is an int in these rows but a String in GiftDetailEntity.DataBean. The two
         * cannot be assigned to each other without conversion.
         */
        private int HaveCount;
        private int GetCount;
        private int NeedJiFen;
        private String AddTime;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String picPath) {
            PicPath = picPath;
        }

        public int getHaveCount() {
            return HaveCount;
        }

        public void setHaveCount(int haveCount) {
            HaveCount = haveCount;
        }

        public int getGetCount() {
            return GetCount;
        }

        public void setGetCount(int getCount) {
            GetCount = getCount;
        }

        public int getNeedJiFen() {
            return NeedJiFen;
        }

        public void setNeedJiFen(int needJiFen) {
            NeedJiFen = needJiFen;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }
    }
}
