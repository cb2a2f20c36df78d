/*
 * Models one page of a list response: ErrMsg and Success for IEntity, PageIndex and PageCount for
 * paging, and Data as the rows on that page. Each row carries Id, OrderMoney, PayMoney,
 * CounterFee, SettlementDate, TheDate and State, all as Strings apart from Id. The rows are
 * Serializable but the outer entity is not.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class IndirectCashListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are plain ints that default to 0. No check here keeps PageIndex
     * within PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Data stays null until setData is called, and setData stores the list reference it receives.
     */
    private List<DataBean> Data;

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int pageCount) {
        PageCount = pageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * This row repeats the three amount fields of IndirectCashEntity.DataBean but is a separate
     * type. Neither converts to the other.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String OrderMoney;
        private String PayMoney;
        private String CounterFee;
        /**
         * SettlementDate and TheDate are unparsed Strings; ordering them needs parsing by the
         * caller.
         */
        private String SettlementDate;
        private String TheDate;
        /**
         * State is a String here, whereas other entities in this package use int or Boolean for
         * State. Test it with equals rather than ==.
         */
        private String State;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getCounterFee() {
            return CounterFee;
        }

        public void setCounterFee(String counterFee) {
            CounterFee = counterFee;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(String payMoney) {
            PayMoney = payMoney;
        }

        public String getSettlementDate() {
            return SettlementDate;
        }

        public void setSettlementDate(String settlementDate) {
            SettlementDate = settlementDate;
        }

        public String getTheDate() {
            return TheDate;
        }

        public void setTheDate(String theDate) {
            TheDate = theDate;
        }

        public String getState() {
            return State;
        }

        public void setState(String state) {
            State = state;
        }
    }
}
