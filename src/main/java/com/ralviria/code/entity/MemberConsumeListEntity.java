/*
 * Holds one page of a branch's consumption history: the status pair declared by IEntity (its four
 * accessors carry @Override), the paging counters PageIndex and PageCount, and a list of DataBean
 * rows. Each row keeps a creation time string, a money amount, an order id and a pay type.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 分店历史消费列表
 */
public class MemberConsumeListEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * PageCount and PageIndex are stored as given and both read 0 if never set; nothing here
     * checks that PageIndex stays within PageCount.
     */
    private int PageCount;
    private int PageIndex;
    /**
     * Null until setData is called; an empty list and null are distinct states that callers must
     * handle separately.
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

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        /**
         * CreateTime is kept as text, so any date ordering or parsing is left to callers.
         */
        private String CreateTime;
        private double Money;
        private String OrderId;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double money) {
            Money = money;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        private String PayType;

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String payType) {
            PayType = payType;
        }
    }
}
