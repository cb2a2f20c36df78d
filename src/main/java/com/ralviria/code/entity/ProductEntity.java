/*
 * Holds one product row (price and picture strings, a sales count, a Putaway string and an isEdit
 * flag) and implements Parcelable so it can travel through Android Parcels. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order and with matching types,
 * because a Parcel carries no field names. CREATOR calls that constructor to rebuild an instance.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductEntity implements Parcelable {

    private String AddTime;
    private String OriginPrice;
    private String Pic;
    private String Price;
    private String ProductId;
    private int SalesAmount;
    private String Title;
    private String Putaway;
    /**
     * Written to the Parcel like the other fields, so the flag survives being passed to another
     * component.
     */
    private boolean isEdit;

    public ProductEntity() {
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * Reads in exactly the order that writeToParcel wrote; swapping two reads would, for example,
     * put OriginPrice into AddTime without any error.
     */
    protected ProductEntity(Parcel in) {
        AddTime = in.readString();
        OriginPrice = in.readString();
        Pic = in.readString();
        Price = in.readString();
        ProductId = in.readString();
        SalesAmount = in.readInt();
        Title = in.readString();
        Putaway = in.readString();
        // Turns the byte back into a boolean: a written 1 gives true and 0 gives false.
        isEdit = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AddTime);
        dest.writeString(OriginPrice);
        dest.writeString(Pic);
        dest.writeString(Price);
        dest.writeString(ProductId);
        dest.writeInt(SalesAmount);
        dest.writeString(Title);
        dest.writeString(Putaway);
        // The flag is stored as one byte, true as 1 and false as 0, which the Parcel constructor
        // reverses.
        dest.writeByte((byte)(isEdit ?1:0));
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<ProductEntity> CREATOR = new Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel in) {
            return new ProductEntity(in);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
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

    public String getPutaway() {
        return Putaway;
    }

    public void setPutaway(String putaway) {
        Putaway = putaway;
    }
}
