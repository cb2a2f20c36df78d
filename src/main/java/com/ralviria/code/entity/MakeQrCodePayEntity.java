/*
 * Holds one result with an error message, an int status and a DataBean of two strings, orderid and
 * qrcode. Both classes override toString to print every field they hold.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class MakeQrCodePayEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    @Override
    public String toString() {
        // String concatenation turns a null Data into "null" and otherwise calls
        // DataBean.toString. With orderid "A1", qrcode null, ErrMsg "ok" and Success 1, this
        // returns MakeQrCodePayEntity{Data=DataBean{orderid='A1', qrcode='null'}, ErrMsg='ok',
        // Success=1}.
        return "MakeQrCodePayEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    public static class DataBean {

        private String orderid;
        private String qrcode;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "orderid='" + orderid + '\'' +
                    ", qrcode='" + qrcode + '\'' +
                    '}';
        }
    }
}
