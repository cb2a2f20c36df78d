/*
 * Models an order in a list together with delivery details (address, consignee and postage) along
 * with money, state, counts, time and table number, and makes it Parcelable for passing between
 * Android components. The parcel constructor and writeToParcel must handle the same ten strings in
 * the same order. Product lines sit in ProductList as nested DataBean items, which are not among
 * the parcelled fields. Amounts such as OrderMoney "23.00" and PostageMoney "1.0" are stored as
 * text, so they must be parsed before any arithmetic.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootOrderListBean implements Parcelable {

    /**
     * Date : 2017-03-21
     * OrderId : 524f8cb8-197e-4552-97a8-f280acd924e5
     * OrderMoney : 23.00
     * OrderState : 7
     * PostageMoney : 1.0
     * ProductCount : 1
     * Time : 0.10
     * TableNumber : 1
     * ProductList : [{"AddTime":"2017-03-21 14:01:05","OriginPrice":"23.00","Price":"23.00","ProductId":"8b749443-bab8-4574-9864-ee62b2d5fe15","SalesAmount":"1","Title":"红烧排骨"}]
     */

    private String Date;
    /**
     * Address and Consignee do not appear in the sample and stay null unless set.
     */
    private String Address;
    private String Consignee;
    private String OrderId;
    private String OrderMoney;
    private String OrderState;
    private String PostageMoney;
    private String ProductCount;
    private String Time;
    private String TableNumber;
    private List<DataBean> ProductList;

    public FootOrderListBean() {
    }

    /**
     * Reads Date, Address, Consignee, OrderId, OrderMoney, OrderState, PostageMoney, ProductCount,
     * Time and TableNumber in turn; reading out of step with writeToParcel would put each value
     * into the wrong field.
     */
    protected FootOrderListBean(Parcel in) {
        Date = in.readString();
        Address = in.readString();
        Consignee = in.readString();
        OrderId = in.readString();
        OrderMoney = in.readString();
        OrderState = in.readString();
        PostageMoney = in.readString();
        ProductCount = in.readString();
        Time = in.readString();
        TableNumber = in.readString();
    }

    /**
     * The write order is the contract with the parcel constructor, so a field added here must be
     * read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeString(Address);
        dest.writeString(Consignee);
        dest.writeString(OrderId);
        dest.writeString(OrderMoney);
        dest.writeString(OrderState);
        dest.writeString(PostageMoney);
        dest.writeString(ProductCount);
        dest.writeString(Time);
        dest.writeString(TableNumber);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild an instance from a parcel through the protected constructor and create
     * arrays of the type.
     */
    public static final Creator<FootOrderListBean> CREATOR = new Creator<FootOrderListBean>() {
        @Override
        public FootOrderListBean createFromParcel(Parcel in) {
            return new FootOrderListBean(in);
        }

        @Override
        public FootOrderListBean[] newArray(int size) {
            return new FootOrderListBean[size];
        }
    };

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getConsignee() {
        return Consignee;
    }

    public void setConsignee(String Consignee) {
        this.Consignee = Consignee;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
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

    public String getPostageMoney() {
        return PostageMoney;
    }

    public void setPostageMoney(String PostageMoney) {
        this.PostageMoney = PostageMoney;
    }

    public String getProductCount() {
        return ProductCount;
    }

    public void setProductCount(String ProductCount) {
        this.ProductCount = ProductCount;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public String getTableNumber() {
        return TableNumber;
    }

    public void setTableNumber(String TableNumber) {
        this.TableNumber = TableNumber;
    }

    /**
     * Null until setProductList is called; a copy rebuilt from a parcel also has null here.
     */
    public List<DataBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<DataBean> ProductList) {
        this.ProductList = ProductList;
    }

    /**
     * One product line; it has the same fields as the line type in FootListBean but is a separate
     * class and is not Parcelable. In the sample the line's Price and OriginPrice are both
     * "23.00", and the order's OrderMoney is also "23.00".
     */
    public static class DataBean {
        /**
         * AddTime : 2017-03-21 14:01:05
         * OriginPrice : 23.00
         * Price : 23.00
         * ProductId : 8b749443-bab8-4574-9864-ee62b2d5fe15
         * SalesAmount : 1
         * Title : 红烧排骨
         */

        private String AddTime;
        private String OriginPrice;
        private String Pic;
        private String Price;
        private String ProductId;
        private String SalesAmount;
        private String Title;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(String OriginPrice) {
            this.OriginPrice = OriginPrice;
        }

        public String getPic() {
            return Pic;
        }

        public void setPic(String Pic) {
            this.Pic = Pic;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getSalesAmount() {
            return SalesAmount;
        }

        public void setSalesAmount(String SalesAmount) {
            this.SalesAmount = SalesAmount;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
