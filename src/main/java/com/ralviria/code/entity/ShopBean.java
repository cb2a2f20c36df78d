/*
 * Immutable shop list item; the id and name are set once in the constructor.
 */
package com.ralviria.code.entity;

/**
 * 门店：/shangou/getshoplist/ 列表项
 */
public class ShopBean {

    private int ShopId;
    private String ShopName;

    public ShopBean(int shopId, String shopName) {
        ShopId = shopId;
        ShopName = shopName;
    }

    public int getShopId() {
        return ShopId;
    }

    public String getShopName() {
        return ShopName;
    }
}
