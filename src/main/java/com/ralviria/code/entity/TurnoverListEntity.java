/*
 * Holds one page of turnover entries with a status, where Success and ErrMsg come via IEntity,
 * PageIndex and PageCount are plain ints, and Data is a list of order beans. Each bean keeps
 * order, discount and pay amounts, type codes and a creation time. It also has InMoney, OutMoney
 * and date fields, which start at 0 or null and change only through their setters. Nothing here
 * computes totals or checks values.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class TurnoverListEntity implements IEntity {

    private String ErrMsg;
    /**
     * PageIndex and PageCount are stored as given; nothing here checks that the index is within
     * the count or whether it counts from 0 or 1.
     */
    private int PageCount;
    private int PageIndex;
    private int Success;
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Serializable, so a bean can be passed whole through Java serialization; all its fields are
     * primitives or Strings, which serialize as they are.
     */
    public static class DataBean implements Serializable {
        //订单金额
        private double OrderMoney;
        //优惠金额
        private double DiscountMoney;
        //应收
        private double PayMoney;
        /**
         * Business and pay types are bare ints with no values defined in this class.
         */
        private int BusinessType;
        private String CreateTime;
        /**
         * Kept as a String, so comparisons must use equals, not ==.
         */
        private String OrderId;
        private int PayType;
        //订单类型
        private int OrderType;

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public double getInMoney() {
            return InMoney;
        }

        public void setInMoney(double inMoney) {
            InMoney = inMoney;
        }

        public double getOutMoney() {
            return OutMoney;
        }

        public void setOutMoney(double outMoney) {
            OutMoney = outMoney;
        }

        //收钱金额与退款金额
        private double InMoney = 0;
        /**
         * InMoney and OutMoney are explicitly 0, the same as Java's default for doubles, and are
         * not filled from the other amount fields here.
         */
        private double OutMoney = 0;
        //订单日期区别
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            OrderMoney = orderMoney;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double payMoney) {
            PayMoney = payMoney;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public double getDiscountMoney() {
            return DiscountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            DiscountMoney = discountMoney;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }
    }
}
