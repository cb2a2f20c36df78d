/*
 * Holds one page of list results: the Success and ErrMsg pair that IEntity declares, PageCount and
 * PageIndex ints, and a list of DataBean rows. Each row keeps a name, nick name, open id, picture
 * path, serial code and use time, all as Strings, behind plain accessors.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class WriteOffListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Both page ints default to 0 when unset, so a caller cannot tell page 0 from a value that was
     * never set.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until setData runs, and stored as the given reference without copying.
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

    /**
     * Static and Serializable, and every field is a String, so a row can be written with Java
     * serialization, for example as a Bundle value, without extra handling.
     */
    public static class DataBean implements Serializable {

        private String Name;
        private String NickName;
        private String OpenId;
        private String PicPath;
        private String SnCode;
        private String UseTime;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getOpenId() {
            return OpenId;
        }

        public void setOpenId(String OpenId) {
            this.OpenId = OpenId;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getSnCode() {
            return SnCode;
        }

        public void setSnCode(String SnCode) {
            this.SnCode = SnCode;
        }

        public String getUseTime() {
            return UseTime;
        }

        public void setUseTime(String UseTime) {
            this.UseTime = UseTime;
        }
    }
}
