/*
 * Holds eleven String values for one order: creation time, description, foods, order id, order
 * money, pay QR code, person count, region name, site user name, table name and table number. Each
 * value has a plain getter and setter with no parsing or checks. Numeric values such as the money
 * and the person count therefore stay as text, and callers must parse them. The class implements
 * no interface and is not Serializable.
 */
package com.ralviria.code.mvp.new_entity;

public class AgentOrderPrintTextBean {


    private String CreateTime;
    private String Description;
    /**
     * Foods is a single String, not a list, and whatever layout it has is kept as given.
     */
    private String Foods;
    private String OrderId;
    private String OrderMoney;
    /**
     * The QR code is stored only as text. Nothing here draws or checks it.
     */
    private String PayQrCode;
    private String PersonCount;
    private String RegionName;
    private String SiteUserName;
    private String TableName;
    private String TableNumber;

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

    public String getPayQrCode() {
        return PayQrCode;
    }

    public void setPayQrCode(String PayQrCode) {
        this.PayQrCode = PayQrCode;
    }

    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String PersonCount) {
        this.PersonCount = PersonCount;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String RegionName) {
        this.RegionName = RegionName;
    }

    public String getSiteUserName() {
        return SiteUserName;
    }

    public void setSiteUserName(String SiteUserName) {
        this.SiteUserName = SiteUserName;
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
}
