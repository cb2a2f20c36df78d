/*
 * Holds a paged report response: an error message and success code through the IEntity accessors,
 * PageIndex and PageCount, and a ReObjBean of totals. ReObjBean keeps each of its twenty-one
 * counts and amounts as a String, so nothing here adds, formats or checks them. toString prints
 * the outer fields and, through ReObjBean's own toString, each total in quotes, which puts a whole
 * response on one line.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class ReportDetail implements IEntity {

    private String ErrMsg;
    /**
     * The page fields are plain ints set from outside; nothing here relates PageIndex to
     * PageCount, so paging logic belongs to the callers.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until setReObj is called; getReObj returns it as is, so code reading the totals must
     * check for null.
     */
    private ReObjBean ReObj;
    private int Success;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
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

    public ReObjBean getReObj() {
        return ReObj;
    }

    public void setReObj(ReObjBean ReObj) {
        this.ReObj = ReObj;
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
     * Builds the text from each field; ReObj goes in by string concatenation, which prints null
     * when it is unset and otherwise calls ReObjBean.toString.
     */
    @Override
    public String toString() {
        return "ReportDetail{" +
                "ErrMsg='" + ErrMsg + '\'' +
                ", PageCount=" + PageCount +
                ", PageIndex=" + PageIndex +
                ", ReObj=" + ReObj +
                ", Success=" + Success +
                '}';
    }

    /**
     * Every value, counts included, is a String, so a total such as OrderCount must be parsed
     * before any arithmetic, for example Integer.parseInt("12") gives 12; an unset field reads as
     * null.
     */
    public static class ReObjBean {

        /**
         * Some names come in count and money pairs, such as AlipayCount with AlipayMoney and
         * WxCount with WxMoney, while others like CashMoney have no count.
         */
        private String AlipayCount;
        private String AlipayMoney;
        private String CashMoney;
        /**
         * InIntegral and OutIntegral sit beside InMoney and OutMoney as separate in and out
         * totals, each set on its own.
         */
        private String InIntegral;
        private String InMoney;
        private String OrderCount;
        private String OtherMoney;
        private String OutIntegral;
        private String OutMoney;
        private String QQCount;
        private String QQMoney;
        private String RefundCount;
        private String RefundMoney;
        private String ShiShouMoney;
        /**
         * TotalMoney is stored independently; this class does not compute it from the other
         * amounts, so it shows whatever value was set.
         */
        private String TotalMoney;
        private String UnionPayMoney;
        private String WxCount;
        private String WxMoney;
        /**
         * The field name is spelled YesToday, and its getter and setter keep that exact spelling.
         */
        private String YesTodayRefundMoney;
        /**
         * YouHuiMoney and YouhuiCount differ in capitalisation, so their accessor names differ
         * too: getYouHuiMoney versus getYouhuiCount.
         */
        private String YouHuiMoney;
        private String YouhuiCount;

        public String getAlipayCount() {
            return AlipayCount;
        }

        public void setAlipayCount(String AlipayCount) {
            this.AlipayCount = AlipayCount;
        }

        public String getAlipayMoney() {
            return AlipayMoney;
        }

        public void setAlipayMoney(String AlipayMoney) {
            this.AlipayMoney = AlipayMoney;
        }

        public String getCashMoney() {
            return CashMoney;
        }

        public void setCashMoney(String CashMoney) {
            this.CashMoney = CashMoney;
        }

        public String getInIntegral() {
            return InIntegral;
        }

        public void setInIntegral(String InIntegral) {
            this.InIntegral = InIntegral;
        }

        public String getInMoney() {
            return InMoney;
        }

        public void setInMoney(String InMoney) {
            this.InMoney = InMoney;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getOtherMoney() {
            return OtherMoney;
        }

        public void setOtherMoney(String OtherMoney) {
            this.OtherMoney = OtherMoney;
        }

        public String getOutIntegral() {
            return OutIntegral;
        }

        public void setOutIntegral(String OutIntegral) {
            this.OutIntegral = OutIntegral;
        }

        public String getOutMoney() {
            return OutMoney;
        }

        public void setOutMoney(String OutMoney) {
            this.OutMoney = OutMoney;
        }

        /**
         * The getter keeps the double capital of QQ, giving getQQCount.
         */
        public String getQQCount() {
            return QQCount;
        }

        public void setQQCount(String QQCount) {
            this.QQCount = QQCount;
        }

        public String getQQMoney() {
            return QQMoney;
        }

        public void setQQMoney(String QQMoney) {
            this.QQMoney = QQMoney;
        }

        public String getRefundCount() {
            return RefundCount;
        }

        public void setRefundCount(String RefundCount) {
            this.RefundCount = RefundCount;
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

        public String getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(String TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public String getUnionPayMoney() {
            return UnionPayMoney;
        }

        public void setUnionPayMoney(String UnionPayMoney) {
            this.UnionPayMoney = UnionPayMoney;
        }

        public String getWxCount() {
            return WxCount;
        }

        public void setWxCount(String WxCount) {
            this.WxCount = WxCount;
        }

        public String getWxMoney() {
            return WxMoney;
        }

        public void setWxMoney(String WxMoney) {
            this.WxMoney = WxMoney;
        }

        public String getYesTodayRefundMoney() {
            return YesTodayRefundMoney;
        }

        public void setYesTodayRefundMoney(String YesTodayRefundMoney) {
            this.YesTodayRefundMoney = YesTodayRefundMoney;
        }

        public String getYouHuiMoney() {
            return YouHuiMoney;
        }

        public void setYouHuiMoney(String YouHuiMoney) {
            this.YouHuiMoney = YouHuiMoney;
        }

        public String getYouhuiCount() {
            return YouhuiCount;
        }

        public void setYouhuiCount(String YouhuiCount) {
            this.YouhuiCount = YouhuiCount;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so an unset field appears as 'null' in the
            // output.
            return "ReObjBean{" +
                    "AlipayCount='" + AlipayCount + '\'' +
                    ", AlipayMoney='" + AlipayMoney + '\'' +
                    ", CashMoney='" + CashMoney + '\'' +
                    ", InIntegral='" + InIntegral + '\'' +
                    ", InMoney='" + InMoney + '\'' +
                    ", OrderCount='" + OrderCount + '\'' +
                    ", OtherMoney='" + OtherMoney + '\'' +
                    ", OutIntegral='" + OutIntegral + '\'' +
                    ", OutMoney='" + OutMoney + '\'' +
                    ", QQCount='" + QQCount + '\'' +
                    ", QQMoney='" + QQMoney + '\'' +
                    ", RefundCount='" + RefundCount + '\'' +
                    ", RefundMoney='" + RefundMoney + '\'' +
                    ", ShiShouMoney='" + ShiShouMoney + '\'' +
                    ", TotalMoney='" + TotalMoney + '\'' +
                    ", UnionPayMoney='" + UnionPayMoney + '\'' +
                    ", WxCount='" + WxCount + '\'' +
                    ", WxMoney='" + WxMoney + '\'' +
                    ", YesTodayRefundMoney='" + YesTodayRefundMoney + '\'' +
                    ", YouHuiMoney='" + YouHuiMoney + '\'' +
                    ", YouhuiCount='" + YouhuiCount + '\'' +
                    '}';
        }
    }
}
