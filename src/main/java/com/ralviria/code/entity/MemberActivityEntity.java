/*
 * Holds one result: an error message, an int status and a list of DataBean activities. Each
 * activity has begin and end times as strings, an int Id, an int IsValid, a Name and a list of
 * ActivitySetMealsBean pairs, each holding two int amounts, RechargeMoney and GiveMoney. Every
 * type here is a plain field holder with getters and setters and no computation.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

public class MemberActivityEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    /**
     * Null until set; an empty list and a null list are different states, and callers must handle
     * both.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String BeginTime;
        private String EndTime;
        private int Id;
        /**
         * IsValid is an int, not a boolean; this class does not define which values count as
         * valid, and it reads 0 when unset.
         */
        private int IsValid;
        private String Name;
        private List<ActivitySetMealsBean> ActivitySetMeals;

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int IsValid) {
            this.IsValid = IsValid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<ActivitySetMealsBean> getActivitySetMeals() {
            return ActivitySetMeals;
        }

        public void setActivitySetMeals(List<ActivitySetMealsBean> ActivitySetMeals) {
            this.ActivitySetMeals = ActivitySetMeals;
        }

        /**
         * The amounts are int, so fractional values cannot be held here; MemberCaseSet carries the
         * same two names as String.
         */
        public static class ActivitySetMealsBean {

            private int GiveMoney;
            private int RechargeMoney;

            public int getGiveMoney() {
                return GiveMoney;
            }

            public void setGiveMoney(int GiveMoney) {
                this.GiveMoney = GiveMoney;
            }

            public int getRechargeMoney() {
                return RechargeMoney;
            }

            public void setRechargeMoney(int RechargeMoney) {
                this.RechargeMoney = RechargeMoney;
            }
        }
    }
}
