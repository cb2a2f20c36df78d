/*
 * Defines both sides of the add/edit product screen. The View receives loading state, the uploaded
 * image list, the save result and product details. The Manager uploads images, creates or updates
 * a product and fetches details for editing. The list type returned by uploadImageSuccess is the
 * same type that uploadProduct and updateProduct accept. When editing, getProdectDetail leads
 * either to setProductDetail to fill the form or to setFinishActivity to close the page.
 */
package com.ralviria.code.contracts;

import android.content.Context;

import com.ralviria.code.entity.ProductDetailBean;
import com.ralviria.code.mvp.new_entity.AddCommodityGoodsBean;

import java.util.ArrayList;

/**
 * Contract between the add/edit product screen and the Manager that uploads images and saves the
 * product.
 */
public interface AddProductContract {

    /**
     * Implemented by the screen; the Manager calls these with its results.
     */
    interface View {

        /**
         * 显示Loading
         */
        void showLoading();

        /**
         * 关闭Loading
         */
        void dismissLoading();

        /**
         * 图片上传完成，list 与提交时顺序一致
         */
        void uploadImageSuccess(ArrayList<AddCommodityGoodsBean> list);

        /**
         * 商品保存成功，isAdd 为 true 表示新增
         */
        void uploadProductSuccess(boolean isAdd);

        /**
         * 清除图片缓存
         */
        void clearCache();

        /**
         * 编辑时回填商品详情
         */
        void setProductDetail(ProductDetailBean productDetailBean);

        /**
         * 详情获取失败，关闭页面
         */
        void setFinishActivity();
    }

    /**
     * Performs the network work. Every price, sort order and yes/no flag is passed as a String, so
     * callers format these values themselves. updateProduct takes the same data as uploadProduct
     * plus productId, with three of the service flags under different parameter names.
     */
    interface Manager {

        /**
         * 上传图片
         */
        void oploadImage(Context context, ArrayList<AddCommodityGoodsBean> mList);

        /**
         * 新增商品
         */
        void uploadProduct(String shopId, ArrayList<AddCommodityGoodsBean> mList, String productCode, String title, String price, String originPrice,
                           String sequence, String isHot, String isOffer, String putaway, String isAutoService,
                           String isDelivery, String isDiningArea, String categoryId1,
                           String categoryId2, String categoryId3, String introduce,
                           String isManySpec, String skuType, String tag, String tag1);

        /**
         * 编辑商品
         */
        void updateProduct(String shopId, String productId, ArrayList<AddCommodityGoodsBean> mList, String productCode, String title, String price,
                           String originPrice, String sequence, String ishot,
                           String isOffer, String putaway, String zizhu, String waisong,
                           String diancan, String categoryId1, String categoryId2,
                           String categoryId3, String introduce, String isManySpec, String skuType, String tag, String tag1);

        /**
         * 获取商品详情
         */
        void getProdectDetail(String shopId, String productId);
    }
}
