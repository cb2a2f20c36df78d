/*
 * Holds a summary report as the IEntity status pair plus one DataBean of totals. The DataBean
 * groups its figures as overall, refund, ShiShou, Wx, YouHui, YinLian, Alipay and Other. Most
 * groups pair an int order count with a String money amount; ShiShouMoney stands alone, and the
 * Wx, YinLian, Alipay and Other groups add a String ZhanBi value. Nothing here computes or
 * cross-checks these figures, and the accessors only store and return what was set.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class OrderGetPosReportDetailEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Stays null until set, so callers of getData must handle a missing report body.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The four IEntity methods only read or replace ErrMsg and Success.
     */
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

    /**
     * It is a static nested class with only the default constructor, so every int starts at 0 and
     * every String at null until a setter runs.
     */
    public static class DataBean {

        /**
         * Counts are ints and amounts are Strings, so a caller summing or comparing money must
         * parse each value. A null amount means its setter was never called.
         */
        private int TotalOrderCount;
        private String TotalMoney;
        private int RefundOrderCount;
        private String RefundMoney;
        /**
         * ShiShouMoney has no matching count or ZhanBi field, unlike the payment groups below.
         */
        private String ShiShouMoney;
        /**
         * Wx, YinLian, Alipay and Other each carry a count, a money String and a ZhanBi String,
         * while YouHui has only a count and money.
         */
        private int WxOrderCount;
        /**
         * ZhanBi values are kept as text in whatever form they arrive; nothing here formats or
         * validates them.
         */
        private String WxOrderZhanBi;
        private String WxMoney;
        private int YouHuiOrderCount;
        private String YouHuiMoney;
        private int YinLianOrderCount;
        private String YinLianMoney;
        private String YinLianOrderZhanBi;
        private int AlipayOrderCount;
        private String AlipayOrderZhanBi;
        private String AlipayMoney;
        /**
         * Other is a separate group with its own count, money and ZhanBi. Nothing here derives it
         * from the total minus the named groups.
         */
        private int OtherOrderCount;
        private String OtherMoney;
        private String OtherOrderZhanBi;

        /**
         * Every accessor in this class reads or writes its field directly, with no conversion.
         */
        public int getTotalOrderCount() {
            return TotalOrderCount;
        }

        public void setTotalOrderCount(int TotalOrderCount) {
            this.TotalOrderCount = TotalOrderCount;
        }

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getRefundOrderCount() {
            return RefundOrderCount;
        }

        public void setRefundOrderCount(int RefundOrderCount) {
            this.RefundOrderCount = RefundOrderCount;
        }

        public String getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(String RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public String getShiShouMoney() {
            return ShiShouMoney;
        }

        public void setShiShouMoney(String ShiShouMoney) {
            this.ShiShouMoney = ShiShouMoney;
        }

        public int getWxOrderCount() {
            return WxOrderCount;
        }

        public void setWxOrderCount(int WxOrderCount) {
            this.WxOrderCount = WxOrderCount;
        }

        public String getWxOrderZhanBi() {
            return WxOrderZhanBi;
        }

        public void setWxOrderZhanBi(String WxOrderZhanBi) {
            this.WxOrderZhanBi = WxOrderZhanBi;
        }

        public String getWxMoney() {
            return WxMoney;
        }

        public void setWxMoney(String WxMoney) {
            this.WxMoney = WxMoney;
        }

        public int getYouHuiOrderCount() {
            return YouHuiOrderCount;
        }

        public void setYouHuiOrderCount(int YouHuiOrderCount) {
            this.YouHuiOrderCount = YouHuiOrderCount;
        }

        public String getYouHuiMoney() {
            return YouHuiMoney;
        }

        public void setYouHuiMoney(String YouHuiMoney) {
            this.YouHuiMoney = YouHuiMoney;
        }

        public int getYinLianOrderCount() {
            return YinLianOrderCount;
        }

        public void setYinLianOrderCount(int YinLianOrderCount) {
            this.YinLianOrderCount = YinLianOrderCount;
        }

        public String getYinLianMoney() {
            return YinLianMoney;
        }

        public void setYinLianMoney(String YinLianMoney) {
            this.YinLianMoney = YinLianMoney;
        }

        public String getYinLianOrderZhanBi() {
            return YinLianOrderZhanBi;
        }

        public void setYinLianOrderZhanBi(String YinLianOrderZhanBi) {
            this.YinLianOrderZhanBi = YinLianOrderZhanBi;
        }

        public int getAlipayOrderCount() {
            return AlipayOrderCount;
        }

        public void setAlipayOrderCount(int AlipayOrderCount) {
            this.AlipayOrderCount = AlipayOrderCount;
        }

        public String getAlipayOrderZhanBi() {
            return AlipayOrderZhanBi;
        }

        public void setAlipayOrderZhanBi(String AlipayOrderZhanBi) {
            this.AlipayOrderZhanBi = AlipayOrderZhanBi;
        }

        public String getAlipayMoney() {
            return AlipayMoney;
        }

        public void setAlipayMoney(String AlipayMoney) {
            this.AlipayMoney = AlipayMoney;
        }

        public int getOtherOrderCount() {
            return OtherOrderCount;
        }

        public void setOtherOrderCount(int OtherOrderCount) {
            this.OtherOrderCount = OtherOrderCount;
        }

        public String getOtherMoney() {
            return OtherMoney;
        }

        public void setOtherMoney(String OtherMoney) {
            this.OtherMoney = OtherMoney;
        }

        public String getOtherOrderZhanBi() {
            return OtherOrderZhanBi;
        }

        public void setOtherOrderZhanBi(String OtherOrderZhanBi) {
            this.OtherOrderZhanBi = OtherOrderZhanBi;
        }
    }

}
