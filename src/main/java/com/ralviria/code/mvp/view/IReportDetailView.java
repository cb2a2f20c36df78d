/*
 * View contract with one callback that receives a ReportDetail object.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.ReportDetail;
import com.ralviria.code.mvp.base.BaseView;

public interface IReportDetailView extends BaseView {


    void onGetReportDetail(ReportDetail reportDetail);
}
