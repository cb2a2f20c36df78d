/*
 * Holds a status, with Success and ErrMsg through IEntity, and a list of month groups, each month
 * holding its own list of day entries with a state text, an amount and an order id. The lists are
 * read and written whole, and nothing here sorts, merges or totals the entries.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class TransQueryEntity implements IEntity {

    private String ErrMsg;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Month;
        /**
         * In type positions such as this declaration, List still names java.util.List; in
         * expressions inside this class, the simple name refers to this field.
         */
        private List<ListBean> List;

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            private String Day;
            private String State;
            /**
             * Kept as a double, so sums built from it can carry binary rounding; for example, 0.1
             * + 0.2 gives 0.30000000000000004.
             */
            private double Value;
            private String OrderId;

            public String getDay() {
                return Day;
            }

            public void setDay(String Day) {
                this.Day = Day;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
            }

            public String getState() {
                return State;
            }

            public void setState(String State) {
                this.State = State;
            }

            public double getValue() {
                return Value;
            }

            public void setValue(double Value) {
                this.Value = Value;
            }
        }
    }
}
