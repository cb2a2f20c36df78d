/*
 * Carries the status through the IEntity accessors and one DataBean describing a single order
 * record: shop, order id and type, money, balance, integral values, coupon, send money, discount,
 * contact and remark. Every value in DataBean is a String, so the class stores text exactly as set
 * and leaves parsing and formatting to its readers. Nothing computes one field from another; for
 * instance, Balance is not derived from OrderMoney or Integral here.
 */
package com.ralviria.code.mvp.new_entity;

import com.ralviria.code.mvp.base.IEntity;

/**
 * Not Serializable, unlike some sibling entities, so it cannot be used where Java serialization of
 * the object is required.
 */
public class MemberChargeOrderEntity implements IEntity {

    private String ErrMsg;
    private int Success;
    private DataBean Data;

    /**
     * This accessor pair is named getDataBean/setDataBean although the field is Data; code that
     * calls getData on other entities must call getDataBean here.
     */
    public DataBean getDataBean() {
        return Data;
    }

    public void setDataBean(DataBean dataBean) {
        this.Data = dataBean;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int success) {
        Success = success;
    }

    /**
     * Amount fields (OrderMoney, Balance, CouponMoney, SendMoney, Discount, Integral,
     * ChangeIntegral) are Strings, so arithmetic on them needs parsing and a null check, since
     * every field stays null until set.
     */
    public static class DataBean {

        /**
         * CreateTime is a String with no format check.
         */
        private String CreateTime;
        private String ShopName;
        private String OrderId;
        private String OrderType;
        private String OrderDesc;
        private String Integral;
        private String OrderMoney;
        /**
         * ChangeIntegral is kept apart from Integral; nothing here ties the two together.
         */
        private String ChangeIntegral;
        private String Balance;
        private String Name;
        private String Remark;
        private String CouponMoney;
        private String SiteUserName;
        private String SendMoney;
        private String Mobile;
        /**
         * Discount is text too, so its scale is whatever the setter was given; this class does not
         * convert it.
         */
        private String Discount;

        public String getCouponMoney() {
            return CouponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            CouponMoney = couponMoney;
        }

        public String getBalance() {
            return Balance;
        }

        public void setBalance(String balance) {
            Balance = balance;
        }

        public String getChangeIntegral() {
            return ChangeIntegral;
        }

        public void setChangeIntegral(String changeIntegral) {
            ChangeIntegral = changeIntegral;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getIntegral() {
            return Integral;
        }

        public void setIntegral(String integral) {
            Integral = integral;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOrderDesc() {
            return OrderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            OrderDesc = orderDesc;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            OrderMoney = orderMoney;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String shopName) {
            ShopName = shopName;
        }

        public String getOrderType() {
            return OrderType;
        }

        public void setOrderType(String orderType) {
            OrderType = orderType;
        }

        public String getSiteUserName() {
            return SiteUserName;
        }

        public void setSiteUserName(String siteUserName) {
            SiteUserName = siteUserName;
        }

        public String getSendMoney() {
            return SendMoney;
        }

        public void setSendMoney(String sendMoney) {
            SendMoney = sendMoney;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getDiscount() {
            return Discount;
        }

        public void setDiscount(String discount) {
            Discount = discount;
        }
    }
}
