/*
 * Holds one page of a member list: PageCount and PageIndex give the paging position, Data holds
 * the member rows, and the IEntity methods expose the success code and error message. Each
 * DataBean row is Serializable, so a single row can be written through Java serialization on its
 * own.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class GetMemberListEntity implements IEntity {
    private String ErrMsg;
    private int Success;
    /**
     * Both paging values are plain ints taken as set; this class does not check that PageIndex
     * stays within PageCount.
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
     * Every field is a String, Object or int, so a row serializes by default as long as the Object
     * fields hold serializable values; storing a non-serializable value in one would make
     * serializing the row fail.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String headimg;
        private String phone;
        private String serialnumber;
        /**
         * Typed Object, so callers must test the runtime type before use; filled by Gson, a JSON
         * number arrives as a Double, a JSON string as a String, and a missing key as null.
         */
        private Object Balance;
        private Object ConsumeCount;
        private Object ExpandName;
        /**
         * A primitive, so an absent value reads 0.
         */
        private int Integral;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getSerialnumber() {
            return serialnumber;
        }

        public void setSerialnumber(String serialnumber) {
            this.serialnumber = serialnumber;
        }

        public Object getBalance() {
            return Balance;
        }

        public void setBalance(Object Balance) {
            this.Balance = Balance;
        }

        public Object getConsumeCount() {
            return ConsumeCount;
        }

        public void setConsumeCount(Object ConsumeCount) {
            this.ConsumeCount = ConsumeCount;
        }

        public Object getExpandName() {
            return ExpandName;
        }

        public void setExpandName(Object ExpandName) {
            this.ExpandName = ExpandName;
        }

        public int getIntegral() {
            return Integral;
        }

        public void setIntegral(int Integral) {
            this.Integral = Integral;
        }
    }
}
