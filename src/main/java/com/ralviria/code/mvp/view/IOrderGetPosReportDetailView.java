/*
 * View contract with two callbacks that take the same entity type, so an implementation can tell
 * the results apart only by which callback is invoked.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.OrderGetPosReportDetailEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface IOrderGetPosReportDetailView extends BaseView {

    void onOrderGetPosReportDetail(OrderGetPosReportDetailEntity orderGetPosReportDetailEntity);

    void onOrderGetPosReportDetail2(OrderGetPosReportDetailEntity orderGetPosReportDetailEntity);
}
