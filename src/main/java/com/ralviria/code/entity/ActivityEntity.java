/*
 * Carries an activity list result: Success and ErrMsg for IEntity plus a List of DataBean rows.
 * Each DataBean bundles two groups of fields: the capitalized ones (Name, BeginTime, UseMoney,
 * ActivitySetMeals and the like), which only setters fill, and the snake_case ones, which its
 * single constructor fills. ActivitySetMealsBean pairs a RechargeMoney with a GiveMoney amount.
 * The nested beans are declared Serializable, not the outer entity, so a DataBean can be
 * serialized on its own.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

public class ActivityEntity implements IEntity {


    /**
     * Stays null until setData is called; getData hands back this same list, so changes a caller
     * makes to it show up in the entity.
     */
    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a member changes it, and DataBeans serialized earlier then fail to read back.
     */
    public static class DataBean implements Serializable{

        /**
         * A DataBean is only fully serializable when the List instance held here is itself
         * serializable, since the declared type List does not promise that.
         */
        private List<ActivitySetMealsBean> ActivitySetMeals;
        private String BeginTime;
        private String EndTime;
        private int Id;

        /**
         * GetQuantity, UseMoney and UseQuantity are ints with no range check here, so any value a
         * caller passes, negative included, is stored unchanged.
         */
        private int GetQuantity;
        private String Name;
        private int UseMoney;
        private int UseQuantity;


        private String activity_no;
        private String activity_name;
        private String start_time;
        private String end_time;
        private String contract_count;

        public int getUseQuantity() {
            return UseQuantity;
        }

        /**
         * trade_count is the only int among the count fields; contract_count, promising_coun,
         * violated_count and finished_count are Strings and must be parsed before arithmetic, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private int trade_count;
        private String promising_coun;
        private String violated_count;
        private String finished_count;
        /**
         * The rule_ values are kept as Strings exactly as given; nothing here validates or
         * converts them.
         */
        private String rule_type;
        private String rule_period;
        private String rule_amount;
        private String rule_discount;
        private String rule_times;

        /**
         * IsValid is an int while IsDelete is a boolean; both start at 0 or false because the
         * constructor never sets them.
         */
        private int IsValid;
        private  boolean IsDelete;

        private String activity_shop_lis;
        private String brand_name;


        /**
         * The only constructor. Because one is declared, Java adds no implicit no-argument
         * constructor, so creating a DataBean needs all sixteen values. It assigns only the
         * snake_case fields, so ActivitySetMeals, Name, BeginTime and EndTime stay null, Id,
         * GetQuantity, UseMoney, UseQuantity and IsValid stay 0, and IsDelete stays false.
         */
        public DataBean(String activity_no, String activity_name, String start_time, String end_time, String contract_count, int trade_count, String promising_coun, String violated_count, String finished_count, String rule_type, String rule_period, String rule_amount, String rule_discount, String rule_times, String activity_shop_lis, String brand_name) {
            this.activity_no = activity_no;
            this.activity_name = activity_name;
            this.start_time = start_time;
            this.end_time = end_time;
            this.contract_count = contract_count;
            this.trade_count = trade_count;
            this.promising_coun = promising_coun;
            this.violated_count = violated_count;
            this.finished_count = finished_count;
            this.rule_type = rule_type;
            this.rule_period = rule_period;
            this.rule_amount = rule_amount;
            this.rule_discount = rule_discount;
            this.rule_times = rule_times;
            this.activity_shop_lis = activity_shop_lis;
            this.brand_name = brand_name;
        }

        public List<ActivitySetMealsBean> getActivitySetMeals() {
            return ActivitySetMeals;
        }

        /**
         * Stores the given list by reference; after a null here, getActivitySetMeals returns null,
         * so callers that iterate it must check first.
         */
        public void setActivitySetMeals(List<ActivitySetMealsBean> ActivitySetMeals) {
            this.ActivitySetMeals = ActivitySetMeals;
        }


        public String getActivity_no() {
            return activity_no;
        }

        public void setActivity_no(String activity_no) {
            this.activity_no = activity_no;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getContract_count() {
            return contract_count;
        }

        public void setContract_count(String contract_count) {
            this.contract_count = contract_count;
        }

        public int getIsValid() {
            return IsValid;
        }

        public void setIsValid(int isValid) {
            IsValid = isValid;
        }

        /**
         * The accessor pair is named isDelete and setDelete rather than after the IsDelete field,
         * so bean-style tooling sees a property called delete.
         */
        public boolean isDelete() {
            return IsDelete;
        }

        public void setDelete(boolean delete) {
            IsDelete = delete;
        }

        public int getTrade_count() {
            return trade_count;
        }

        public void setTrade_count(int trade_count) {
            this.trade_count = trade_count;
        }

        public String getPromising_coun() {
            return promising_coun;
        }

        public void setPromising_coun(String promising_coun) {
            this.promising_coun = promising_coun;
        }

        public String getViolated_count() {
            return violated_count;
        }

        public void setViolated_count(String violated_count) {
            this.violated_count = violated_count;
        }

        public String getFinished_count() {
            return finished_count;
        }

        public void setFinished_count(String finished_count) {
            this.finished_count = finished_count;
        }

        public String getRule_type() {
            return rule_type;
        }

        public void setRule_type(String rule_type) {
            this.rule_type = rule_type;
        }

        public String getRule_period() {
            return rule_period;
        }

        public void setRule_period(String rule_period) {
            this.rule_period = rule_period;
        }

        public String getRule_amount() {
            return rule_amount;
        }

        public void setRule_amount(String rule_amount) {
            this.rule_amount = rule_amount;
        }

        public String getRule_discount() {
            return rule_discount;
        }

        public void setRule_discount(String rule_discount) {
            this.rule_discount = rule_discount;
        }

        public String getRule_times() {
            return rule_times;
        }

        public void setRule_times(String rule_times) {
            this.rule_times = rule_times;
        }

        public String getActivity_shop_lis() {
            return activity_shop_lis;
        }

        public void setActivity_shop_lis(String activity_shop_lis) {
            this.activity_shop_lis = activity_shop_lis;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setUseQuantity(int useQuantity) {
            UseQuantity = useQuantity;
        }

        public int getUseMoney() {
            return UseMoney;
        }

        public void setUseMoney(int UseMoney) {
            this.UseMoney = UseMoney;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getGetQuantity() {
            return GetQuantity;
        }

        public void setGetQuantity(int GetQuantity) {
            this.GetQuantity = GetQuantity;
        }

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

        /**
         * Id is an int and stays 0 when a DataBean comes from the constructor, so 0 cannot be told
         * apart from an id that was never set.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Pairs a RechargeMoney amount with a GiveMoney amount as plain ints; it is Serializable
         * so that a DataBean's ActivitySetMeals list can be written out along with it.
         */
        public static class ActivitySetMealsBean implements Serializable{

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
