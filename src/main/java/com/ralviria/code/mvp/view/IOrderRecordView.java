/*
 * View contract whose only callback takes an OrderGetPosOrderLEntity, with the same signature as
 * in IHomeReportView.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.OrderGetPosOrderLEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface IOrderRecordView extends BaseView {

    void onGetOrderRecord(OrderGetPosOrderLEntity orderGetPosOrderLEntity);

}
