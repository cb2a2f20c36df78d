/*
 * View contract with two callbacks: one receives a WriteOffReportEntity and the other receives a
 * list of WriteOffListEntity.DataBean rows.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.WriteOffListEntity;
import com.ralviria.code.mvp.new_entity.WriteOffReportEntity;

import java.util.List;

public interface IGiftWriteOffView extends BaseView {

    void upOffReport(WriteOffReportEntity writeOffReportEntity);

    void upOffList(List<WriteOffListEntity.DataBean> offList);
}
