/*
 * Holds one category, an id and a name, plus two client-side flags for edit and selection state,
 * and makes the whole object Parcelable so it can pass between Android components. The parcel
 * constructor and writeToParcel work as a pair and must keep the same field order.
 */
package com.ralviria.code.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryBean implements Parcelable {


    /**
     * Not part of the sample reply; it is set on the client through setEdit and kept when the
     * object is parcelled.
     */
    private boolean isEdit;
    private boolean isSelected;


    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * CategoryId : 5a086556-e60d-4ec7-8a99-65632be535d4
     * Name : 热销
     */

    private String CategoryId;
    private String Name;

    public CategoryBean() {
    }

    /**
     * Reads in the exact order writeToParcel writes: CategoryId, Name, isSelected, isEdit;
     * swapping the two byte reads would swap the flags.
     */
    protected CategoryBean(Parcel in) {
        CategoryId = in.readString();
        Name = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a selected item comes back true and
        // the 0 comes back false.
        isSelected = in.readByte() != 0;
        isEdit = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CategoryId);
        dest.writeString(Name);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isEdit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CategoryBean> CREATOR = new Creator<CategoryBean>() {
        @Override
        public CategoryBean createFromParcel(Parcel in) {
            return new CategoryBean(in);
        }

        @Override
        public CategoryBean[] newArray(int size) {
            return new CategoryBean[size];
        }
    };

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }


}
