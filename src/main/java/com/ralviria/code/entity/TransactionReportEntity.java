/*
 * Holds a transaction summary with a status, where Success and ErrMsg come through IEntity and
 * Data is one bean of counts and amounts split by payment channel, discounts, refunds and totals.
 * Every value is stored exactly as set, and no field is derived from another, so the per-channel
 * counts, money and percents are not checked to add up to TotalCount or TotalPayMoney. Unset
 * counts and amounts read as 0, and Data reads as null until setData is called.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class TransactionReportEntity implements IEntity {

    /**
     * Null until set; callers reading a report must check it before calling the bean's getters.
     */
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

    /**
     * Fields are declared between accessors here; their place in the class body has no effect on
     * how the accessors read or write them.
     */
    public static class DataBean {
        //折扣金额
        private double DiscountAmount;
        //折扣订单量
        private int DiscountCount;

        public int getAlipayCount() {
            return AlipayCount;
        }

        public void setAlipayCount(int alipayCount) {
            AlipayCount = alipayCount;
        }

        private int AlipayCount;
        //支付宝实收
        private double AlipayPayMoney;
        /**
         * Percent values are stored as received; nothing here computes them from the counts or
         * money fields or keeps them in any range.
         */
        private double AlipayPercent;
        private int BankCount;
        private double BankPayMoney;
        private double BankPercent;

        public int getIncomeCount() {
            return IncomeCount;
        }

        public void setIncomeCount(int incomeCount) {
            IncomeCount = incomeCount;
        }

        /**
         * IncomeCount and IncomeMoney stand alone; no code here ties them to the refund or total
         * fields.
         */
        private int IncomeCount;
        private double IncomeMoney;

        private int OtherCount;
        private double OtherPercent;
        /**
         * RefundCount and RefundMoney are separate values, so a refund count of 0 alongside a
         * non-zero RefundMoney is not rejected.
         */
        private int RefundCount;
        private double RefundMoney;
        /**
         * Held with no link to the other amounts; nothing in this bean recomputes it.
         */
        private double ThisMonthPayMoney;
        //总单量
        private int TotalCount;
        //总实收
        private double TotalPayMoney;
        //微信订单数
        private int WeiXinCount;
        //微信实收
        private double WeiXinPayMoney;
        /**
         * Like AlipayPercent and BankPercent, this is a plain stored value. Summing the channel
         * percents may not give exactly 100, both because nothing enforces it and because doubles
         * round.
         */
        private double WeiXinPercent;


        /**
         * Declared apart from OtherCount and OtherPercent, but set and read the same way, through
         * its own accessor pair.
         */
        private double OtherPayMoney;


        public double getAlipayPercent() {
            return AlipayPercent;
        }

        public void setAlipayPercent(double alipayPercent) {
            AlipayPercent = alipayPercent;
        }

        public double getWeiXinPercent() {
            return WeiXinPercent;
        }

        public void setWeiXinPercent(double weiXinPercent) {
            WeiXinPercent = weiXinPercent;
        }

        public double getOtherPercent() {
            return OtherPercent;
        }

        public void setOtherPercent(double otherPercent) {
            OtherPercent = otherPercent;
        }

        public double getOtherPayMoney() {
            return OtherPayMoney;
        }

        public void setOtherPayMoney(double otherPayMoney) {
            OtherPayMoney = otherPayMoney;
        }

        public double getAlipayPayMoney() {
            return AlipayPayMoney;
        }

        public void setAlipayPayMoney(double AlipayPayMoney) {
            this.AlipayPayMoney = AlipayPayMoney;
        }

        public int getBankCount() {
            return BankCount;
        }

        public void setBankCount(int BankCount) {
            this.BankCount = BankCount;
        }

        public double getBankPayMoney() {
            return BankPayMoney;
        }

        public void setBankPayMoney(double BankPayMoney) {
            this.BankPayMoney = BankPayMoney;
        }

        public double getBankPercent() {
            return BankPercent;
        }

        public void setBankPercent(double BankPercent) {
            this.BankPercent = BankPercent;
        }

        public double getIncomeMoney() {
            return IncomeMoney;
        }

        public void setIncomeMoney(double IncomeMoney) {
            this.IncomeMoney = IncomeMoney;
        }

        public int getOtherCount() {
            return OtherCount;
        }

        public void setOtherCount(int OtherCount) {
            this.OtherCount = OtherCount;
        }

        public int getRefundCount() {
            return RefundCount;
        }

        public void setRefundCount(int RefundCount) {
            this.RefundCount = RefundCount;
        }

        public double getRefundMoney() {
            return RefundMoney;
        }

        public void setRefundMoney(double RefundMoney) {
            this.RefundMoney = RefundMoney;
        }

        public double getThisMonthPayMoney() {
            return ThisMonthPayMoney;
        }

        public void setThisMonthPayMoney(double ThisMonthPayMoney) {
            this.ThisMonthPayMoney = ThisMonthPayMoney;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public double getTotalPayMoney() {
            return TotalPayMoney;
        }

        public void setTotalPayMoney(double TotalPayMoney) {
            this.TotalPayMoney = TotalPayMoney;
        }

        public int getWeiXinCount() {
            return WeiXinCount;
        }

        public void setWeiXinCount(int weiXinCount) {
            WeiXinCount = weiXinCount;
        }

        public double getWeiXinPayMoney() {
            return WeiXinPayMoney;
        }

        public void setWeiXinPayMoney(double weiXinPayMoney) {
            WeiXinPayMoney = weiXinPayMoney;
        }

        public double getDiscountAmount() {
            return DiscountAmount;
        }

        public void setDiscountAmount(double discountAmount) {
            DiscountAmount = discountAmount;
        }

        public int getDiscountCount() {
            return DiscountCount;
        }

        public void setDiscountCount(int discountCount) {
            DiscountCount = discountCount;
        }
    }
}
