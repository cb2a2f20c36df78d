/*
 * Holds a clerk-facing summary of member consumption: the IEntity status pair and one DataBean
 * that splits totals by payment route. For each of the two routes, AlipayWxPay and BalancePay, it
 * keeps a money total, a count of payments and the integral granted. All of these are plain stored
 * values; nothing is computed.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 店员获取会员消费统计
 */
public class MemberConsumeReportEntity implements IEntity {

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

    public static class DataBean {

        /**
         * Each route has a double total and an int count. An average per payment is the total
         * divided by the count; for example, 300.0 over 4 gives 75.0. A count of 0 must be guarded
         * first, because the double division then yields Infinity or NaN rather than throwing.
         */
        private double AlipayWxPay;
        private int AlipayWxPayCount;
        private double BalancePay;
        private int BalancePayCount;
        /**
         * The integral amounts here are doubles, unlike the int integral in MemberInfoEntity.
         */
        private double AlipayWxPayGiveIntegral;
        private double BalancePayGiveIntegral;

        public double getAlipayWxPay() {
            return AlipayWxPay;
        }

        public void setAlipayWxPay(double alipayWxPay) {
            AlipayWxPay = alipayWxPay;
        }

        public int getAlipayWxPayCount() {
            return AlipayWxPayCount;
        }

        public void setAlipayWxPayCount(int alipayWxPayCount) {
            AlipayWxPayCount = alipayWxPayCount;
        }

        public double getBalancePay() {
            return BalancePay;
        }

        public void setBalancePay(double balancePay) {
            BalancePay = balancePay;
        }

        public int getBalancePayCount() {
            return BalancePayCount;
        }

        public void setBalancePayCount(int balancePayCount) {
            BalancePayCount = balancePayCount;
        }

        public double getAlipayWxPayGiveIntegral() {
            return AlipayWxPayGiveIntegral;
        }

        public void setAlipayWxPayGiveIntegral(double alipayWxPayGiveIntegral) {
            AlipayWxPayGiveIntegral = alipayWxPayGiveIntegral;
        }

        public double getBalancePayGiveIntegral() {
            return BalancePayGiveIntegral;
        }

        public void setBalancePayGiveIntegral(double balancePayGiveIntegral) {
            BalancePayGiveIntegral = balancePayGiveIntegral;
        }
    }
}
