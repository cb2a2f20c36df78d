/*
 * Holds one result: an error message, an int status and a DataBean of report figures. Every figure
 * is a double except the int CostPeopleCount. The top-level accessors override IEntity, while the
 * figures are reached only through getData, which may return null. No figure is computed or
 * checked here; each holds only what was set.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

public class MemberChargeReportEntity implements IEntity {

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
     * Double fields default to 0.0 and the int to 0, so an unset figure reads the same as a real
     * zero.
     */
    public static class DataBean {

        /**
         * AverageCost is a stored value; nothing here derives it from TodayCost or
         * CostPeopleCount.
         */
        private double AverageCost;
        private int CostPeopleCount;
        private double GiveRecharge;
        private double RealRecharge;
        private double TodayCost;
        private double TodayRecharge;

        public double getAverageCost() {
            return AverageCost;
        }

        public void setAverageCost(int AverageCost) {
            this.AverageCost = AverageCost;
        }

        public int getCostPeopleCount() {
            return CostPeopleCount;
        }

        public void setCostPeopleCount(int CostPeopleCount) {
            this.CostPeopleCount = CostPeopleCount;
        }

        public double getGiveRecharge() {
            return GiveRecharge;
        }

        public void setGiveRecharge(double GiveRecharge) {
            this.GiveRecharge = GiveRecharge;
        }

        public double getRealRecharge() {
            return RealRecharge;
        }

        public void setRealRecharge(double RealRecharge) {
            this.RealRecharge = RealRecharge;
        }

        public double getTodayCost() {
            return TodayCost;
        }

        public void setTodayCost(double TodayCost) {
            this.TodayCost = TodayCost;
        }

        public double getTodayRecharge() {
            return TodayRecharge;
        }

        public void setTodayRecharge(double TodayRecharge) {
            this.TodayRecharge = TodayRecharge;
        }
    }
}
