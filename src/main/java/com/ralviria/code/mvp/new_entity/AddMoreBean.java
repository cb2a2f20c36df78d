/*
 * Carries the settings named by its fields: a sku type, a many-spec flag, two tag strings, two
 * boolean flags and a list of SkuNameListBean entries. Each entry holds a name, a price, an origin
 * price and a type. getMoreList creates the list on first use, so callers always receive a list,
 * never null. Both classes are Serializable, so the list's entries are written along with the
 * outer object.
 */
package com.ralviria.code.mvp.new_entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AddMoreBean implements Serializable {
    /**
     * Defaults are skuType 1, isManySpec 0, and empty (not null) tag strings, so an untouched
     * object already reports these values.
     */
    private int skuType = 1;
    private int isManySpec = 0;
    private ArrayList<SkuNameListBean> mMoreList;

    private String taglist = "";
    private String taglisttwo = "";


    private boolean sweepBoolean=false;
    private boolean sendBoolean=false;

    public boolean isSweepBoolean() {
        return sweepBoolean;
    }

    public void setSweepBoolean(boolean sweepBoolean) {
        this.sweepBoolean = sweepBoolean;
    }

    public boolean isSendBoolean() {
        return sendBoolean;
    }

    public void setSendBoolean(boolean sendBoolean) {
        this.sendBoolean = sendBoolean;
    }

    public int getSkuType() {
        return skuType;
    }

    public void setSkuType(int skuType) {
        this.skuType = skuType;
    }

    public int getIsManySpec() {
        return isManySpec;
    }

    public void setIsManySpec(int isManySpec) {
        this.isManySpec = isManySpec;
    }

    public String getTaglist() {
        return taglist;
    }

    public void setTaglist(String taglist) {
        this.taglist = taglist;
    }

    public String getTaglisttwo() {
        return taglisttwo;
    }

    public void setTaglisttwo(String taglisttwo) {
        this.taglisttwo = taglisttwo;
    }

    public ArrayList<SkuNameListBean> getMoreList() {
        // The first call allocates the list, and later calls return that same object, which
        // callers may add to directly.
        if (mMoreList == null) {
            mMoreList = new ArrayList<>();
        }
        return mMoreList;
    }

    /**
     * The previously held list is emptied first unless it is the list passed in, so a different
     * list obtained earlier from getMoreList becomes empty. The new list is stored by reference,
     * not copied.
     */
    public void setMoreList(ArrayList<SkuNameListBean> moreList) {
        if(mMoreList!=null && mMoreList!=moreList){
            if(mMoreList.size()>0){
                // removeAll with the list itself as the argument clears every element.
                mMoreList.removeAll(mMoreList);
            }
        }
        if(mMoreList==null){
            mMoreList=new ArrayList<>();
        }
        // Passing null leaves the field null. The next getMoreList call then creates a fresh empty
        // list.
        mMoreList = moreList;
    }

    public static class SkuNameListBean implements Serializable {
        public String Name;
        public String OriginPrice;
        public String Price;
        /**
         * type starts at 1, but the only constructor always overwrites it.
         */
        private int type = 1;

        /**
         * The arguments come in the order name, price, originPrice, type, which puts price before
         * originPrice, unlike the field order above.
         */
        public SkuNameListBean(String name, String price,String originPrice, int type) {
            Name = name;
            OriginPrice=originPrice;
            Price = price;
            this.type = type;

        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(String originPrice) {
            OriginPrice = originPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }
    }
}
