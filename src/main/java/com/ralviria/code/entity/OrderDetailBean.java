/*
 * Holds the details of one order as Strings, a product count and a list of ProductListBean, and
 * makes them Parcelable so an instance can pass between Android components. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because a Parcel is read back
 * purely by position. The CREATOR field is what the framework calls to rebuild instances. The
 * getters and setters only read and replace fields, with no checks.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralviria.code.mvp.new_entity.ProductListBean;

import java.util.List;

public class OrderDetailBean implements Parcelable {

    private String Date;
    private String OrderId;
    private String OrderCode;
    private String OrderMoney;
    private String OrderState;
    private int ProductCount;
    private String ShopName;
    private String SiteUserName;
    private String Time;
    private List<ProductListBean> ProductList;

    /**
     * Reads the fields in exactly the sequence writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later read, so values from ProductCount
     * onward would come back wrong.
     */
    protected OrderDetailBean(Parcel in) {
        Date = in.readString();
        OrderId = in.readString();
        OrderCode = in.readString();
        OrderMoney = in.readString();
        OrderState = in.readString();
        ProductCount = in.readInt();
        ShopName = in.readString();
        SiteUserName = in.readString();
        Time = in.readString();
        // createTypedArrayList rebuilds each element through ProductListBean.CREATOR and returns
        // null when writeTypedList wrote a null list, so ProductList may be null after
        // unparcelling.
        ProductList = in.createTypedArrayList(ProductListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeString(OrderId);
        dest.writeString(OrderCode);
        dest.writeString(OrderMoney);
        dest.writeString(OrderState);
        dest.writeInt(ProductCount);
        dest.writeString(ShopName);
        dest.writeString(SiteUserName);
        dest.writeString(Time);
        dest.writeTypedList(ProductList);
    }

    /**
     * Parcelable types must expose a static CREATOR. newArray returns an array of the requested
     * size with every slot null.
     */
    public static final Creator<OrderDetailBean> CREATOR = new Creator<OrderDetailBean>() {
        @Override
        public OrderDetailBean createFromParcel(Parcel in) {
            return new OrderDetailBean(in);
        }

        @Override
        public OrderDetailBean[] newArray(int size) {
            return new OrderDetailBean[size];
        }
    };

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public String getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(String OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public String getOrderState() {
        return OrderState;
    }

    public void setOrderState(String OrderState) {
        this.OrderState = OrderState;
    }

    public int getProductCount() {
        return ProductCount;
    }

    public void setProductCount(int ProductCount) {
        this.ProductCount = ProductCount;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getSiteUserName() {
        return SiteUserName;
    }

    public void setSiteUserName(String SiteUserName) {
        this.SiteUserName = SiteUserName;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public List<ProductListBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductListBean> ProductList) {
        this.ProductList = ProductList;
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
