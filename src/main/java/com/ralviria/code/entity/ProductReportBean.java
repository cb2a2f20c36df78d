/*
 * Holds two counts, ActiveCount and PutawayCount, and implements Parcelable by writing them as two
 * ints that the Parcel constructor reads back in the same order.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductReportBean implements Parcelable {

    private int ActiveCount;
    private int PutawayCount;

    public ProductReportBean() {
    }

    /**
     * The order must match writeToParcel, ActiveCount first and then PutawayCount; otherwise the
     * two counts swap without any error.
     */
    protected ProductReportBean(Parcel in) {
        ActiveCount = in.readInt();
        PutawayCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ActiveCount);
        dest.writeInt(PutawayCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to make typed arrays of them.
     */
    public static final Creator<ProductReportBean> CREATOR = new Creator<ProductReportBean>() {
        @Override
        public ProductReportBean createFromParcel(Parcel in) {
            return new ProductReportBean(in);
        }

        @Override
        public ProductReportBean[] newArray(int size) {
            return new ProductReportBean[size];
        }
    };

    public int getActiveCount() {
        return ActiveCount;
    }

    public void setActiveCount(int ActiveCount) {
        this.ActiveCount = ActiveCount;
    }

    public int getPutawayCount() {
        return PutawayCount;
    }

    public void setPutawayCount(int PutawayCount) {
        this.PutawayCount = PutawayCount;
    }
}
