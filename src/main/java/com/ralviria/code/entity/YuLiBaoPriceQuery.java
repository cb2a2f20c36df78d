/*
 * Holds a query response as a tree of Serializable beans. The IEntity status pair, int Success and
 * ErrMsg, surrounds one DataBean with five scalar figures and two month lists, one for income and
 * one for rates. Each month entry pairs a Month string with a list of Day and Value points. Every
 * class in the tree implements Serializable, so the whole object can go through Java serialization
 * as long as the List instances placed in it are serializable too. Nothing is computed, summed or
 * validated here.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class YuLiBaoPriceQuery implements Serializable, IEntity {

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

    public static class DataBean implements Serializable {

        /**
         * Balance, DrawMoney, TotalIncome and YestedayIncome are doubles returned exactly as
         * stored, with no rounding. SevenRate alone is a String, so any arithmetic on it needs
         * parsing first.
         */
        private double Balance;
        private double DrawMoney;
        private String SevenRate;
        private double TotalIncome;
        private double YestedayIncome;
        private List<MonthIncomeListBean> MonthIncomeList;
        private List<MonthRateListBean> MonthRateList;

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double Balance) {
            this.Balance = Balance;
        }

        public double getDrawMoney() {
            return DrawMoney;
        }

        public void setDrawMoney(double DrawMoney) {
            this.DrawMoney = DrawMoney;
        }

        public String getSevenRate() {
            return SevenRate;
        }

        public void setSevenRate(String SevenRate) {
            this.SevenRate = SevenRate;
        }

        public double getTotalIncome() {
            return TotalIncome;
        }

        public void setTotalIncome(double TotalIncome) {
            this.TotalIncome = TotalIncome;
        }

        public double getYestedayIncome() {
            return YestedayIncome;
        }

        public void setYestedayIncome(double YestedayIncome) {
            this.YestedayIncome = YestedayIncome;
        }

        public List<MonthIncomeListBean> getMonthIncomeList() {
            return MonthIncomeList;
        }

        public void setMonthIncomeList(List<MonthIncomeListBean> MonthIncomeList) {
            this.MonthIncomeList = MonthIncomeList;
        }

        public List<MonthRateListBean> getMonthRateList() {
            return MonthRateList;
        }

        public void setMonthRateList(List<MonthRateListBean> MonthRateList) {
            this.MonthRateList = MonthRateList;
        }

        public static class MonthIncomeListBean implements Serializable {

            private String Month;
            /**
             * The field is named List, the same as java.util.List. Java tells field and type names
             * apart by context, so List<ListBean> here still names the type, while this.List names
             * the field.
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

            public static class ListBean implements Serializable {

                private String Day;
                private double Value;

                public String getDay() {
                    return Day;
                }

                public void setDay(String Day) {
                    this.Day = Day;
                }

                public double getValue() {
                    return Value;
                }

                public void setValue(double Value) {
                    this.Value = Value;
                }
            }
        }

        /**
         * Has the same shape as MonthIncomeListBean, but its points are the separate type
         * ListBeanX. The two lists are therefore not interchangeable, even though ListBean and
         * ListBeanX hold the same Day and Value fields.
         */
        public static class MonthRateListBean implements Serializable {

            private String Month;
            private List<ListBeanX> List;

            public String getMonth() {
                return Month;
            }

            public void setMonth(String Month) {
                this.Month = Month;
            }

            public List<ListBeanX> getList() {
                return List;
            }

            public void setList(List<ListBeanX> List) {
                this.List = List;
            }

            public static class ListBeanX implements Serializable {

                /**
                 * Day is a string and Value a double, both stored as given. The points keep
                 * whatever order the list was filled in.
                 */
                private String Day;
                private double Value;

                public String getDay() {
                    return Day;
                }

                public void setDay(String Day) {
                    this.Day = Day;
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
}
