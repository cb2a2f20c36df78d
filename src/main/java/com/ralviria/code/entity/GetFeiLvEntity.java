/*
 * Carries a response whose DataBean pairs a double and an int state for each of three payment
 * channels, Alipay, QQ and WeiXin, alongside the IEntity success code and error message. Callers
 * reach the channel values through getData, which returns null until setData runs.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class GetFeiLvEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }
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

    public static class DataBean {
        /**
         * Each channel's rate is a double, so arithmetic and display on it carry binary rounding;
         * a value such as 0.006 is not held exactly.
         */
        private double AlipayFeilv;
        /**
         * Each state is a primitive int, so an unset state reads 0 and cannot be told apart from a
         * 0 that was actually supplied.
         */
        private int AlipayState;
        private double QQFeilv;
        private int QQState;
        private double WeiXinFeilv;
        private int WeiXinState;

        public double getAlipayFeilv() {
            return AlipayFeilv;
        }

        public void setAlipayFeilv(double AlipayFeilv) {
            this.AlipayFeilv = AlipayFeilv;
        }

        public int getAlipayState() {
            return AlipayState;
        }

        public void setAlipayState(int AlipayState) {
            this.AlipayState = AlipayState;
        }

        public double getQQFeilv() {
            return QQFeilv;
        }

        public void setQQFeilv(double QQFeilv) {
            this.QQFeilv = QQFeilv;
        }

        public int getQQState() {
            return QQState;
        }

        public void setQQState(int QQState) {
            this.QQState = QQState;
        }

        public double getWeiXinFeilv() {
            return WeiXinFeilv;
        }

        public void setWeiXinFeilv(double WeiXinFeilv) {
            this.WeiXinFeilv = WeiXinFeilv;
        }

        public int getWeiXinState() {
            return WeiXinState;
        }

        public void setWeiXinState(int WeiXinState) {
            this.WeiXinState = WeiXinState;
        }
    }
}
