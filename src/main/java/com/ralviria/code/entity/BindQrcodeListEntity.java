/*
 * Holds a paged list of Qrcode entries: Success and ErrMsg for IEntity, PageIndex and PageCount
 * for paging, and a List of DataBean rows, each with a Code, a Name, a ShopName and two int flags.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class BindQrcodeListEntity implements IEntity {


    private String ErrMsg;
    private int Success;
    /**
     * Both paging ints start at 0 and accept any value; this class does not relate PageIndex to
     * PageCount.
     */
    private int PageCount;
    private int PageIndex;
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
     * Not Serializable, unlike the row beans in some sibling entities, so Java serialization
     * cannot write it as it stands.
     */
    public static class DataBean {

        private String Code;
        /**
         * IsBind and IsMine are ints, not booleans, so callers test them against numbers; both
         * read 0 until set.
         */
        private int IsBind;
        private int IsMine;
        private String Name;
        private String ShopName;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public int getIsBind() {
            return IsBind;
        }

        public void setIsBind(int IsBind) {
            this.IsBind = IsBind;
        }

        public int getIsMine() {
            return IsMine;
        }

        public void setIsMine(int IsMine) {
            this.IsMine = IsMine;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }
    }
}
