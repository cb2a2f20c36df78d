/*
 * View contract that ShopManagementPresenter fills with a ShoppingNumberEntity while the view is
 * attached.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.ShoppingNumberEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface ShopManagementView extends BaseView {
    void onShopManagementViewData(ShoppingNumberEntity shop);
}
