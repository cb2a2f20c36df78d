/*
 * View contract whose single callback, onGetMemberReport, takes a MemberReportDetailEntity.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.entity.MemberReportDetailEntity;
import com.ralviria.code.mvp.base.BaseView;

public interface IMemberReportDetailView extends BaseView {

    void onGetMemberReport(MemberReportDetailEntity memberReportDetailEntity);
}
