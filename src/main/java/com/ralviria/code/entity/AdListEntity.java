/*
 * Holds a paged list of notices: Success and ErrMsg for IEntity, PageIndex and PageCount for
 * paging, and a List of Serializable DataBean rows, each carrying an id, a time, texts, a read
 * flag and link and picture URLs.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class AdListEntity implements IEntity {


    private String ErrMsg;
    private int Success;
    /**
     * Both start at 0 and accept any int; this class does not fix how PageIndex relates to
     * PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * getData returns this very list, so a caller that appends a further page to it changes the
     * entity in place.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    //通告信息列表
    public static class DataBean implements Serializable{

        /**
         * AdID is the notice's id; IsRead is an int rather than a boolean, so readers compare it
         * against numbers, and it reads 0 until set.
         */
        private int AdID;
        private String AddTime;
        private String Descrip;
        private int IsRead;
        /**
         * LinkUrl and PicUrl are stored as given, without any URL parsing or validation.
         */
        private String LinkUrl;
        private String PicUrl;
        private String Title;

        public int getAdID() {
            return AdID;
        }

        public void setAdID(int AdID) {
            this.AdID = AdID;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getDescrip() {
            return Descrip;
        }

        public void setDescrip(String Descrip) {
            this.Descrip = Descrip;
        }

        public int getIsRead() {
            return IsRead;
        }

        public void setIsRead(int IsRead) {
            this.IsRead = IsRead;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }

        public String getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(String PicUrl) {
            this.PicUrl = PicUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
