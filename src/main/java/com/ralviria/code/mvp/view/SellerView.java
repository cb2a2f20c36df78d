/*
 * View contract whose single callback receives a SellerNumberEntity.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.SellerNumberEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface SellerView extends BaseView {
    void onSellerData(SellerNumberEntity sellerNumber);

}
