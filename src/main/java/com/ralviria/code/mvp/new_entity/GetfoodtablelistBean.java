/*
 * Wraps a dining-table list response. Each table has an int Id, a name, ToNum, a region name and a
 * QR code link.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 餐桌列表
 */
public class GetfoodtablelistBean implements IEntity {

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Id 为 -1 的是列表首位的添加占位
     */
    public static class DataBean {

        private int Id;
        private String Name;
        private int ToNum;
        private String RegionName;
        private String QrcodeUrl;

        /**
         * Sets only Id and leaves Name, RegionName and QrcodeUrl null and ToNum 0, which is enough
         * for an entry such as new DataBean(-1).
         */
        public DataBean(int id) {
            Id = id;
        }

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public int getToNum() {
            return ToNum;
        }

        public String getRegionName() {
            return RegionName;
        }

        public String getQrcodeUrl() {
            return QrcodeUrl;
        }
    }
}
