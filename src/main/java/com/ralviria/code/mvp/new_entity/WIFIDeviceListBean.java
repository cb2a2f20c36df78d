/*
 * Holds a response with an ErrMsg, an int Success and a list of DataBean entries, each pairing a
 * device id with a site user name as Strings. It does not implement IEntity.
 */
package com.ralviria.code.mvp.new_entity;

import java.util.List;

public class WIFIDeviceListBean {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set, so a caller iterating getData() must check for null as well as for an empty
     * list.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String DeviceId;
        private String SiteUserName;

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String SiteUserName) {
            this.SiteUserName = SiteUserName;
        }
    }
}
