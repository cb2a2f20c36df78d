package com.ralviria.code.contracts;

import com.ralviria.code.entity.CategoryBean;
import com.ralviria.code.entity.ProductEntity;

import java.util.List;

/**
 * Contract between a View that shows categories and products and a Manager that loads and changes
 * them.
 */
public interface FrameContract {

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
         * 分类加载
         * @param list
         */
        void setCateGoryList(List<CategoryBean> list);

        /**
         * 品类加载
         * @param list
         */
        void setProductList(List<ProductEntity> list);

        /**
         * 展示删除确认弹窗
         * @param list
         * @param categoryName
         */
        void setCategoryDeleteConfirmDialog(List<CategoryBean> list, CategoryBean categoryName, int position);

        /**
         * 删除分类成功
         * @param pos
         */
        void delCategorySuccess(int pos);

        /**
         * 删除商品成功
         * @param pos
         */
        void delProductSuccess(int pos);

        /**
         * 更改商品在架状态成功
         * @param pos
         */
        void updateProductSuccess(int pos);
    }

    /**
     * Position arguments pair with the pos of the View callback for the same action, so the right
     * row is updated after delete or shelf change.
     */
    interface Manager {
        /**
         * 获取list
         * @param shopId
         */
        void getCategoetList(String shopId);

        /**
         * 获取商品列表
         * @param shopId
         * @param pageSize
         * @param pageNum
         * @param keyword
         * @param sort
         * @param sortBy asc desc
         */
        void getProductList(String shopId, String pageSize, int pageNum, String keyword, String sort, String sortBy);

        /**
         * 分类deleteCategory
         * @param list
         * @param category
         */
        void checkCategory(CategoryBean list, String category, int posItem);

        /**
         * 删除分类
         * @param shopId
         * @param id
         * @param ids
         * @param position
         */
        void delCategory(String shopId, String id, String ids, int position);

        /**
         * 删除商品
         * @param id
         * @param position
         */
        void delProduct(String id, int position);

        /**
         * 删除商品/重新上架商品
         * @param type
         * @param shopId
         * @param id
         * @param position
         */
        void updateProductState(String type, String shopId, String id, int position);

    }

}
