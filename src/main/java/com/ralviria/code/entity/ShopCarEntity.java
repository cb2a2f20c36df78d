/*
 * Cart response. Data holds PriceCount and the list of cart lines, each with product id, title,
 * picture, price, spec name and count. Only ProductCount has a setter, so a line's quantity can
 * change locally while every other field stays as received. Nothing here recalculates PriceCount
 * when a count changes.
 */
package com.ralviria.code.entity;

import com.ralviria.code.mvp.base.IEntity;

import java.util.List;

/**
 * 代点餐购物车
 */
public class ShopCarEntity implements IEntity {

    private DataBean Data;
    private String ErrMsg;
    private int Success;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public static class DataBean {

        /**
         * A double, so sums can carry binary rounding error, for example 0.1 + 0.2 gives
         * 0.30000000000000004; round when formatting for display.
         */
        private double PriceCount;
        private List<ShopCarsBean> ShopCars;

        public double getPriceCount() {
            return PriceCount;
        }

        public List<ShopCarsBean> getShopCars() {
            return ShopCars;
        }

        public static class ShopCarsBean {

            private int ProductId;
            private String ProductTitle;
            private String ProductPic;
            private double ProductPrice;
            private String ProductSkuName;
            private int ProductCount;

            public int getProductId() {
                return ProductId;
            }

            public String getProductTitle() {
                return ProductTitle;
            }

            public String getProductPic() {
                return ProductPic;
            }

            public double getProductPrice() {
                return ProductPrice;
            }

            public String getProductSkuName() {
                return ProductSkuName;
            }

            public int getProductCount() {
                return ProductCount;
            }

            /**
             * Changing the count leaves PriceCount in the enclosing DataBean unchanged.
             */
            public void setProductCount(int ProductCount) {
                this.ProductCount = ProductCount;
            }
        }
    }
}
