/*
 * Models one order in a list, with its date, money, state, counts, shop name, table number and
 * product lines, and makes it Parcelable so it can pass between Android components. The parcel
 * constructor and writeToParcel must agree on field order. Only the scalar fields and the isMore
 * flag go through a parcel; ProductList is not one of them. Every figure, money and counts
 * included, is kept as text.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FootListBean implements Parcelable {

    /**
     * Date : 2017-03-21
     * OrderId : 1ed29e47-65fa-4753-a948-6f52ce53fb06
     * OrderMoney : 25.00
     * OrderState : 7
     * ProductCount : 1
     * Time : 0.00
     * ProductList : [{"AddTime":"2017-03-21 14:20:28","OriginPrice":"23.00","Price":"23.00","ProductId":"8b749443-bab8-4574-9864-ee62b2d5fe15","SalesAmount":"1","Title":"红烧排骨"}]
     */

    private String Date;
    private String OrderId;
    private String OrderMoney;
    private String OrderState;
    private String ProductCount;
    private String Time;
    private String ShopName;
    private List<DataBean> ProductList;
    /**
     * Not in the sample reply; a client-side flag that is carried through the parcel as its last
     * byte.
     */
    private boolean isMore;

    public FootListBean() {
    }

    /**
     * Reads eight strings, Date through TableNumber, then one byte, in the same order
     * writeToParcel writes them; a new field must go in at the same position in both methods.
     */
    protected FootListBean(Parcel in) {
        Date = in.readString();
        OrderId = in.readString();
        OrderMoney = in.readString();
        OrderState = in.readString();
        ProductCount = in.readString();
        Time = in.readString();
        ShopName = in.readString();
        TableNumber = in.readString();
        // A nonzero byte means true, so the 1 written when isMore is true reads back as true.
        isMore = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Date);
        dest.writeString(OrderId);
        dest.writeString(OrderMoney);
        dest.writeString(OrderState);
        dest.writeString(ProductCount);
        dest.writeString(Time);
        dest.writeString(ShopName);
        // TableNumber is written right after ShopName, even though the field is declared further
        // down, because the constructor reads it at that position.
        dest.writeString(TableNumber);
        dest.writeByte((byte) (isMore ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a parcel through the protected constructor and
     * to size arrays of the type.
     */
    public static final Creator<FootListBean> CREATOR = new Creator<FootListBean>() {
        @Override
        public FootListBean createFromParcel(Parcel in) {
            return new FootListBean(in);
        }

        @Override
        public FootListBean[] newArray(int size) {
            return new FootListBean[size];
        }
    };

    /**
     * Declared after CREATOR, yet both parcel methods place it between ShopName and the isMore
     * byte.
     */
    private String TableNumber;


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

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getTableNumber() {
        return TableNumber;
    }

    public void setTableNumber(String TableNumber) {
        this.TableNumber = TableNumber;
    }

    /**
     * Null until setProductList is called, and also null on a copy rebuilt from a parcel.
     */
    public List<DataBean> getProductList() {
        return ProductList;
    }

    public void setProductList(List<DataBean> ProductList) {
        this.ProductList = ProductList;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * One product line of the order, with prices kept as strings such as "23.00"; it is not
     * Parcelable, and Pic does not appear in the sample line.
     */
    public static class DataBean {
        /**
         * AddTime : 2017-03-21 14:20:28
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
