/*
 * Carries one product's listing data and can be passed between Android components as a Parcelable.
 * Writing goes through writeToParcel, and reading goes through the protected Parcel constructor,
 * which CREATOR calls. Both walk the nine fields in one fixed order, so the stream holds no field
 * names and relies on position alone. The only public constructor takes the picture value, and
 * every other field keeps its Java default until a setter runs.
 */
package com.ralviria.code.mvp.new_entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductListBean implements Parcelable {

    private String SkuName;
    private String AddTime;
    private String OriginPrice;
    private String Pic;
    private String Price;
    private String ProductId;
    private boolean Putaway;
    private int SalesAmount;
    private String Title;

    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String skuName) {
        SkuName = skuName;
    }

    /**
     * Leaves every field except Pic at its default: null strings, Putaway false and SalesAmount 0.
     * There is no no-argument constructor, so any code that needs one cannot create this type.
     */
    public ProductListBean(String pic) {
        this.Pic = pic;
    }

    /**
     * Reads in exactly the order writeToParcel writes, so a new field must go at the same position
     * in both. SkuName and Putaway are written and read like the other fields.
     */
    protected ProductListBean(Parcel in) {
        SkuName = in.readString();
        AddTime = in.readString();
        OriginPrice = in.readString();
        Pic = in.readString();
        Price = in.readString();
        ProductId = in.readString();
        Putaway = in.readByte() != 0;
        SalesAmount = in.readInt();
        Title = in.readString();
    }

    /**
     * Android reads this static field by name to rebuild instances from a Parcel; newArray returns
     * an array whose slots are all null.
     */
    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel in) {
            return new ProductListBean(in);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };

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

    public boolean isPutaway() {
        return Putaway;
    }

    public void setPutaway(boolean Putaway) {
        this.Putaway = Putaway;
    }

    public int getSalesAmount() {
        return SalesAmount;
    }

    public void setSalesAmount(int SalesAmount) {
        this.SalesAmount = SalesAmount;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as read in ProductListBean(Parcel)
        dest.writeString(SkuName);
        dest.writeString(AddTime);
        dest.writeString(OriginPrice);
        dest.writeString(Pic);
        dest.writeString(Price);
        dest.writeString(ProductId);
        // The boolean is stored as byte 1 or 0, and the reader maps any nonzero byte back to true,
        // so a byte of 1 restores Putaway as true.
        dest.writeByte((byte) (Putaway ? 1 : 0));
        dest.writeInt(SalesAmount);
        dest.writeString(Title);
    }
}
