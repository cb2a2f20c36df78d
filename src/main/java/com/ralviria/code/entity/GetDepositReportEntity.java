/*
 * Holds a report on prepaid orders: the IEntity envelope of ErrMsg and Success, and a DataBean
 * with counts per order state plus a nested DepositConfigBean for the deposit setting. The
 * envelope fields are declared after the accessors; Java permits this, and their position has no
 * effect.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * 预付订单消息
 */

public class GetDepositReportEntity implements IEntity {

    /**
     * Data : {"CancelCount":0,"DepositConfig":{"DepositMoney":100,"DepositPercent":100,"Type":1},"DepositCount":0,"FinishCancelCount":0,"FinishCount":0,"NotPayCount":0}
     * ErrMsg :
     * Success : 1
     */

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * These four overrides are the methods IEntity declares, so shared code can read the outcome
     * without knowing this type.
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
     * Declared below the accessors but part of the same object; ErrMsg stays null and Success
     * stays 0 until set.
     */
    private String ErrMsg;
    private int Success;

    /**
     * Counts of orders by state, each an int that reads 0 when never set; in the sample all are 0,
     * so the only non-default content is DepositConfig.
     */
    public static class DataBean {
        /**
         * CancelCount : 0
         * DepositConfig : {"DepositMoney":100,"DepositPercent":100,"Type":1}
         * DepositCount : 0
         * FinishCancelCount : 0
         * FinishCount : 0
         * NotPayCount : 0
         */

        private int CancelCount;
        /**
         * Null until setDepositConfig is called, so check it before calling its getters to avoid a
         * NullPointerException.
         */
        private DepositConfigBean DepositConfig;
        private int DepositCount;
        private int FinishCancelCount;
        private int FinishCount;
        private int NotPayCount;

        public int getCancelCount() {
            return CancelCount;
        }

        public void setCancelCount(int CancelCount) {
            this.CancelCount = CancelCount;
        }

        public DepositConfigBean getDepositConfig() {
            return DepositConfig;
        }

        public void setDepositConfig(DepositConfigBean DepositConfig) {
            this.DepositConfig = DepositConfig;
        }

        public int getDepositCount() {
            return DepositCount;
        }

        public void setDepositCount(int DepositCount) {
            this.DepositCount = DepositCount;
        }

        public int getFinishCancelCount() {
            return FinishCancelCount;
        }

        public void setFinishCancelCount(int FinishCancelCount) {
            this.FinishCancelCount = FinishCancelCount;
        }

        public int getFinishCount() {
            return FinishCount;
        }

        public void setFinishCount(int FinishCount) {
            this.FinishCount = FinishCount;
        }

        public int getNotPayCount() {
            return NotPayCount;
        }

        public void setNotPayCount(int NotPayCount) {
            this.NotPayCount = NotPayCount;
        }

        /**
         * The sample gives DepositMoney 100, DepositPercent 100 and Type 1; each setter stores its
         * value as given.
         */
        public static class DepositConfigBean {
            /**
             * DepositMoney : 100
             * DepositPercent : 100
             * Type : 1
             */

            private double DepositMoney;
            private double DepositPercent;
            private int Type;

            public double getDepositMoney() {
                return DepositMoney;
            }

            public void setDepositMoney(double DepositMoney) {
                this.DepositMoney = DepositMoney;
            }

            public double getDepositPercent() {
                return DepositPercent;
            }

            public void setDepositPercent(double DepositPercent) {
                this.DepositPercent = DepositPercent;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }
        }
    }
}
