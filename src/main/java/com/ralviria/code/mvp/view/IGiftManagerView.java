/*
 * View contract with four callbacks: upDateUI and upDateState take no arguments, one callback
 * takes a GiftReportEntity, and one takes a list of GiftReportListEntity.DataBean rows.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.GiftReportEntity;
import com.ralviria.code.mvp.new_entity.GiftReportListEntity;

import java.util.List;

public interface IGiftManagerView extends BaseView {

    void upDateUI();

    void upDateUIGiftReport(GiftReportEntity giftReportEntity);

    void netUIGiftList(List<GiftReportListEntity.DataBean> dateList);

    void upDateState();
}
