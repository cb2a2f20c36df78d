/*
 * View contract whose only callback, upDateView, takes a GiftReportEntity.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;

public interface IGiftManagerViewfragment extends BaseView {

    void upDateView(GiftReportEntity giftReportEntity);
}
