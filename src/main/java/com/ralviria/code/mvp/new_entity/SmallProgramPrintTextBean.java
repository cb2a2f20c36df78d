/*
 * Holds the text values for one printed order: times, ids, money, table and region details, and
 * the ordered foods, each a String behind plain accessors. FoodBean is a separate static nested
 * record for one product line, with title, count, SKU name and price, also all Strings. The outer
 * class holds Foods as one String rather than a list of FoodBean, so splitting it into lines is
 * left to the caller.
 */
package com.ralviria.code.mvp.new_entity;

public class SmallProgramPrintTextBean {

    private String CreateTime;
    private String Description;
    private String Foods;
    private String OrderId;
    /**
     * OrderMoney and PersonCount are Strings, so they keep whatever formatting was set; for
     * example, "12.50" keeps its trailing zero. Both need parsing before any arithmetic.
     */
    private String OrderMoney;
    private String PersonCount;
    private String TableName;
    private String TableNumber;
    /**
     * The RegionName setter assigns without "this." because its lower-case parameter does not
     * shadow the field.
     */
    private String RegionName;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getFoods() {
        return Foods;
    }

    public void setFoods(String Foods) {
        this.Foods = Foods;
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

    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String PersonCount) {
        this.PersonCount = PersonCount;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public String getTableNumber() {
        return TableNumber;
    }

    public void setTableNumber(String TableNumber) {
        this.TableNumber = TableNumber;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    /**
     * Static, so instances exist without a SmallProgramPrintTextBean. ProductCount and
     * ProductPrice are Strings, so a line total needs both parsed: "2" and "3.5" give 7.0.
     */
    public static class FoodBean {

        private String ProductTitle;
        private String ProductCount;
        private String SkuName;
        private String ProductPrice;

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String skuName) {
            SkuName = skuName;
        }

        public String getProductTitle() {
            return ProductTitle;
        }

        public void setProductTitle(String ProductTitle) {
            this.ProductTitle = ProductTitle;
        }

        public String getProductCount() {
            return ProductCount;
        }

        public void setProductCount(String ProductCount) {
            this.ProductCount = ProductCount;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

    }
}
