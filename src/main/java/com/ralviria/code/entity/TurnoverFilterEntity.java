/*
 * Carries turnover filter choices between Android components. The choices are string ids for
 * business, pay and income type, shop and cashier ids with their display names, a start and end
 * time, three lists of chosen integer codes, and a date-picker position. Defaults come from field
 * initializers: "-1" ids, the fixed shop and cashier labels, today's begin and end times taken
 * from DayWeekMoonTImeUtil when an instance is built, empty lists and position 0. writeToParcel
 * and the Parcel constructor handle fields in the same fixed order, so a new field must be added
 * to both at the same position.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviria.code.util.DayWeekMoonTImeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 流水筛选
 */
public class TurnoverFilterEntity implements Parcelable {

    /**
     * Required by Parcelable; Android uses it to rebuild instances through the Parcel constructor
     * and to allocate typed arrays.
     */
    public static final Creator<TurnoverFilterEntity> CREATOR = new Creator<TurnoverFilterEntity>() {
        @Override
        public TurnoverFilterEntity createFromParcel(Parcel source) {
            return new TurnoverFilterEntity(source);
        }

        @Override
        public TurnoverFilterEntity[] newArray(int size) {
            return new TurnoverFilterEntity[size];
        }
    };

    //业务类型，"-1"为全部
    String BusinessType = "-1";
    //支付方式，"-1"为全部
    String PayType = "-1";

    /**
     * Same "-1" default as BusinessType and PayType. The fields are package-private, so code in
     * the same package can change them without the setters.
     */
    String IncomeType = "-1";
    //门店ID
    String ShopId = "-1";
    //门店名
    String ShopName = "全部门店";
    //收银员ID
    String SiteUserId = "-1";

    /**
     * Display name paired with SiteUserId; the two are set separately, so code that changes one
     * must update the other to keep them matching.
     */
    String SiteUserName = "全部收银员";

    //开始时间
    String StartTime = DayWeekMoonTImeUtil.getTodayBeginTime();
    //结束时间
    String EndTime = DayWeekMoonTImeUtil.getTodayEndTime();

    //筛选金额类型
    List<Integer> listMoneyType = new ArrayList<>();
    //筛选付款方式
    List<Integer> listPayType = new ArrayList<>();
    //筛选交易类型
    List<Integer> listTransType = new ArrayList<>();
    //自定义弹窗时间选择
    int datePositon = 0;

    /**
     * Field initializers supply every default; the time defaults reflect the moment of
     * construction.
     */
    public TurnoverFilterEntity() {
    }

    /**
     * Field initializers, including the two time lookups, still run before this body. Every field
     * is then overwritten from the parcel in the exact order writeToParcel used.
     */
    protected TurnoverFilterEntity(Parcel in) {
        this.BusinessType = in.readString();
        this.PayType = in.readString();
        this.IncomeType = in.readString();
        this.ShopId = in.readString();
        this.ShopName = in.readString();
        this.SiteUserId = in.readString();
        this.SiteUserName = in.readString();
        this.StartTime = in.readString();
        this.EndTime = in.readString();
        // readList appends into the list it is given, so each list is set to a fresh empty one
        // before reading.
        this.listMoneyType = new ArrayList<Integer>();
        in.readList(this.listMoneyType, Integer.class.getClassLoader());
        this.listPayType = new ArrayList<Integer>();
        in.readList(this.listPayType, Integer.class.getClassLoader());
        this.listTransType = new ArrayList<>();
        in.readList(this.listTransType, Integer.class.getClassLoader());
        this.datePositon = in.readInt();
    }

    public String getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(String businessType) {
        this.BusinessType = businessType;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getIncomeType() {
        return IncomeType;
    }

    public void setIncomeType(String incomeType) {
        IncomeType = incomeType;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public List<Integer> getListMoneyType() {
        return listMoneyType;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up here; the
     * getter likewise hands out the stored list.
     */
    public void setListMoneyType(List<Integer> listMoneyType) {
        this.listMoneyType = listMoneyType;
    }

    public List<Integer> getListPayType() {
        return listPayType;
    }

    public void setListPayType(List<Integer> listPayType) {
        this.listPayType = listPayType;
    }

    public List<Integer> getListTransType() {
        return listTransType;
    }

    public void setListTransType(List<Integer> listTransType) {
        this.listTransType = listTransType;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public int getDatePositon() {
        return datePositon;
    }

    public void setDatePositon(int datePositon) {
        this.datePositon = datePositon;
    }

    public String getSiteUserId() {
        return SiteUserId;
    }

    public void setSiteUserId(String siteUserId) {
        SiteUserId = siteUserId;
    }

    public String getSiteUserName() {
        return SiteUserName;
    }

    public void setSiteUserName(String siteUserName) {
        SiteUserName = siteUserName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits the strings, integer lists and
        // int written here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.BusinessType);
        dest.writeString(this.PayType);
        dest.writeString(this.IncomeType);
        dest.writeString(this.ShopId);
        dest.writeString(this.ShopName);
        dest.writeString(this.SiteUserId);
        dest.writeString(this.SiteUserName);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        // writeList writes each Integer element; the read side passes Integer's class loader to
        // rebuild them.
        dest.writeList(this.listMoneyType);
        dest.writeList(this.listPayType);
        dest.writeList(this.listTransType);
        dest.writeInt(this.datePositon);
    }
}
