/*
 * Immutable pair of a product id and a spec name that identifies one cart line to add to or remove
 * from.
 */
package com.ralviria.code.entity;

/**
 * 购物车加减的商品：商品 id 和规格名
 */
public class CarGoodsEntity {

    private int id;
    private String sku;

    public CarGoodsEntity(int id, String sku) {
        this.id = id;
        this.sku = sku;
    }

    public int getId() {
        return id;
    }

    public String getSku() {
        return sku;
    }
}
