/*
 * Holds a report with an order amount and a count of newly added members, both as strings, plus
 * the IEntity success code and error message, and gives both levels a readable toString.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class HomeReportEntity  implements IEntity {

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

    @Override
    public String toString() {
        // Builds the text from Data's own toString, so a filled entity prints the nested DataBean
        // fields, while a null Data prints as null.
        return "HomeReportEntity{" +
                "Data=" + Data +
                ", ErrMsg='" + ErrMsg + '\'' +
                ", Success=" + Success +
                '}';
    }

    public static class DataBean {
        /**
         * Both values are kept as strings, so any arithmetic needs parsing first, and a
         * non-numeric value would fail at that parse rather than here.
         */
        private String OrderMoney;
        private String MemberAddCount;

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public String getMemberAddCount() {
            return MemberAddCount;
        }

        public void setMemberAddCount(String MemberAddCount) {
            this.MemberAddCount = MemberAddCount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "OrderMoney='" + OrderMoney + '\'' +
                    ", MemberAddCount='" + MemberAddCount + '\'' +
                    '}';
        }
    }
}
