/*
 * View contract with two callbacks: onGetIndirectCash takes an IndirectCashEntity and
 * onGetJieSuanData takes an IndirectCashListEntity.
 */
package com.ralviria.code.mvp.view;

import com.ralviria.code.mvp.base.BaseView;
import com.ralviria.code.mvp.new_entity.IndirectCashEntity;
import com.ralviria.code.mvp.new_entity.IndirectCashListEntity;

public interface JieSuanCenterView extends BaseView {
    void onGetIndirectCash(IndirectCashEntity data);

    void onGetJieSuanData(IndirectCashListEntity data);
}
